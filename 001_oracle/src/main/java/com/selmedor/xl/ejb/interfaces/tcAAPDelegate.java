/*
 * Implements tcAAP as a client proxy: each call goes to the matching x-suffixed method of a
 * tcAAPExtended bean reference, with a string wrapped from the current platform context added as
 * the last argument. The JndiTemplate constructor resolves that reference through JNDI. settcAAP
 * and readObject are the other ways it gets set, and the no-argument constructor sets nothing.
 * Every forwarding method runs one sequence: ensure a context, wrap it, note the start time, call
 * the bean, unwrap an EJBException that has a RuntimeException cause, and in finally log at FINE
 * the elapsed time and the nearest caller whose class name contains .ui..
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
 * Carries no state besides the delegate reference and adds no locking or call-order checks of its
 * own. The methods share only that reference.
 */
public class tcAAPDelegate implements tcAAP, Serializable {
	
	/**
	 * Transient, so default serialization skips it and readObject must refill it. After the
	 * no-argument constructor it stays null until settcAAP runs. A forwarding call made before
	 * then fails with NullPointerException inside the try, which the EJBException handler does not
	 * catch.
	 */
	private transient tcAAPExtended tcAAP;

	/**
	 * Performs no lookup. Callers using this constructor must supply the delegate through settcAAP
	 * before invoking any forwarding method.
	 */
	public tcAAPDelegate() throws NoSuchServiceException {
    }
	
	
	/**
	 * Resolves the delegate once, during construction, through the given template. All later calls
	 * reuse that single reference and never look it up again.
	 */
	public tcAAPDelegate(JndiTemplate jt) throws NoSuchServiceException {
	  try {
	    // The two branches differ in both the JNDI name and the conversion: the WebSphere path
	    // narrows an RMI-IIOP object, while the other path lets Spring check the type.
	    if (OIMPlatformFactory.isWebSphere()) {
	         Object object = jt.lookup("com.selmedor.xl.ejb.interfaces.tcAAPRemote");
	         // PortableRemoteObject.narrow is the portable way to convert an IIOP stub to an
	         // interface type. If the object cannot be narrowed it throws ClassCastException,
	         // which leaves this constructor unwrapped because only NamingException is caught.
	         tcAAP = (tcAAPExtended)PortableRemoteObject.narrow(object, tcAAPExtended.class);   
	    } else {
	          // JndiTemplate.lookup with a required type throws a NamingException subclass when
	          // the bound object is not a tcAAPExtended, so a type mismatch takes the same path as
	          // a missing name.
	          tcAAP = 
	          jt.lookup("ejb.stateful.tcAAP#com.selmedor.xl.ejb.interfaces.tcAAPRemote",
	                                   tcAAPExtended.class);
	    }
	    return;
	  }
	  catch (NamingException ne) {
	    // Wraps the naming failure and keeps the original as its cause. Callers therefore handle
	    // one exception type whichever branch failed, and can still read the JNDI detail through
	    // getCause.
	    throw new NoSuchServiceException(ne);
	  }
	}

	/**
	 * Forwards the key to getBooleanx and returns the bean's answer unchanged. The steps around
	 * that call are the ones every forwarding method below repeats, so they are explained most
	 * fully here.
	 */
	public boolean getBoolean(String arg1) {
	
		
		// A context must exist before wrapContext runs. setClientContext installs one only when
		// none is present, so a context the caller set earlier is the one that gets wrapped.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		// Starts as null so the variable is defined even if wrapping throws. In that case the bean
		// receives null as its context argument.
		String ctx = null;
		try {
			// Turns the current context into the string that each x-suffixed bean method takes as
			// its final parameter.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			// A wrapping failure is only printed to standard error. The method does not stop here,
			// and the remote call below still goes ahead.
			e.printStackTrace();
		} 		
		
    // Taken after context setup, so TIME leaves out context creation and wrapping. It does cover
    // the remote call, the exception handling and the logging preparation in finally. A start of
    // 5000 ms with the log argument built at 5037 ms logs TIME:[37].
    long lStart = System.currentTimeMillis();
    
		try {
      // Returning from inside try still runs finally, so the timing record is written after the
      // value is obtained and before the caller receives it.
      return tcAAP.getBooleanx(arg1, ctx);
      } 
      catch (EJBException e) {
        // When the wrapper's cause is a RuntimeException, that cause is thrown in place of the
        // wrapper. An IllegalStateException raised behind the bean therefore reaches the caller as
        // IllegalStateException rather than EJBException.
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        // Causes that are checked exceptions or Errors, and a null cause, fail the instanceof
        // test. The EJBException then propagates as received.
        throw e;
      }
      finally { 
        // Fetched inside finally on every call, so a level change made while the application runs
        // applies from the next call on. This block runs whether the call returned or threw.
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        // The guard keeps the stack capture and the message formatting out of the call when FINE
        // is off. In that case finally costs only this check and the logger fetch.
        if (logger.isLoggable(Level.FINE)) {
          // Frame 0 is this method in com.selmedor.xl.ejb.interfaces, whose name contains no
          // ".ui." segment. The search therefore passes over the delegate and moves outward
          // through its callers.
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          // The ste == null condition stops the scan at the first match, which is the innermost
          // such frame. With frames delegate, a.b.Service, a.ui.Panel, a.ui.Window, ste becomes
          // the a.ui.Panel frame and the outer UI frame is ignored.
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // The array fills {0} to {5} in order: method name, interface label, UI class, UI
          // method, elapsed milliseconds, key. The elapsed value is a Long, so MessageFormat
          // groups it by locale, e.g. 1234 becomes 1,234. The key was already turned into a
          // String, so a null key prints as the text null.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                      new Object[]{"getBoolean", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1 });   
        }
  }}

	/**
	 * Forwards the key to getBytex and returns the remote byte unchanged. Context, timing and
	 * exception handling follow the same sequence as getBoolean.
	 */
	public byte getByte(String arg1) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			// Skipped when a context already exists, so this method never replaces one the caller
			// installed.
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// If this throws, ctx stays null and the remote call is still made with that null
			// context.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    // Captured just before the remote call, so the logged TIME leaves out context creation and
    // wrapping.
    long lStart = System.currentTimeMillis();
    
		try {
      return tcAAP.getBytex(arg1, ctx);
      } 
      catch (EJBException e) {
        // A RuntimeException cause replaces its wrapper. Any other cause, or none, leaves the
        // EJBException itself to propagate.
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          // The Exception is built only to read the current stack and is never thrown. Building it
          // walks the whole stack, which is why it sits behind the FINE check.
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // When no frame matches, the placeholders NON-UI Class and NON-UI Method are logged. A
          // call from a background task therefore yields UI:[NON-UI Class,NON-UI Method].
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                      new Object[]{"getByte", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1 });   
        }
  }}

	/**
	 * Forwards the key to getShortx. The short is returned exactly as the bean produced it, with
	 * no range check or conversion here.
	 */
	public short getShort(String arg1) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		// Holds the wrapped context for this one call only. Nothing is cached between calls, so
		// each call wraps the context as it stands at that moment.
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // If the bean throws, the catch below decides which exception type the caller sees, and
      // finally still logs the elapsed time of the failed call.
      return tcAAP.getShortx(arg1, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          // Only class names are examined, so a UI frame is recognised by its package path, such
          // as x.ui.Form, never by its method name.
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // The key is logged as "" + arg1, so a key of id prints as id, and a null key prints as
          // null without a NullPointerException.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                      new Object[]{"getShort", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1 });   
        }
  }}

	/**
	 * Forwards the key to getIntx and hands back the remote int. Apart from the method name in the
	 * log record, it matches getShort step for step.
	 */
	public int getInt(String arg1) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			// Called only when the context is empty, and at most once per invocation of this
			// method.
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // The int returned by the bean is passed straight back. This class never substitutes a
      // default value.
      return tcAAP.getIntx(arg1, ctx);
      } 
      catch (EJBException e) {
        // Rethrowing the cause drops the EJBException wrapper. The cause keeps its own stack trace
        // from where it was created.
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        // With FINE enabled, each call also captures a full stack trace and formats one record, a
        // cost that grows with stack depth.
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // For getInt("count") called from a.ui.Panel.refresh after 12 ms, the record reads
          // API:[getInt,tcAAP] UI:[a.ui.Panel,refresh] TIME:[12] ARGS: [arg0:count  ].
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                      new Object[]{"getInt", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1 });   
        }
  }}

	/**
	 * Forwards the key to getLongx and returns the remote long unchanged, following the shared
	 * sequence.
	 */
	public long getLong(String arg1) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// wrapContext reads whatever context is current at this moment. That includes one just
			// created by setClientContext above, so the order of these two steps matters.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // The wrapped ctx is passed last, after the key, which matches the argument order of every
      // x-suffixed method used in this class.
      return tcAAP.getLongx(arg1, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        // Reached for any EJBException whose cause is not a RuntimeException. The same instance is
        // rethrown, so its message and stack are preserved.
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            // contains is used, not startsWith, so the .ui. segment may appear anywhere in the
            // qualified name. For example, com.x.ui.tables.Grid matches.
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // The elapsed time is computed while the log arguments are built, so it also includes
          // the stack scan just above, a small addition to the remote call time.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                      new Object[]{"getLong", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1 });   
        }
  }}

	/**
	 * Forwards the key to getFloatx and returns the remote float unchanged.
	 */
	public float getFloat(String arg1) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		// ctx is local to the call, so concurrent calls on one delegate each send their own
		// wrapped context.
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // A float received from the bean, including NaN or an infinity, passes back without any
      // check.
      return tcAAP.getFloatx(arg1, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        // isLoggable is checked after the call completes, so the level in force at the end of the
        // call decides whether it is logged.
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // Only the key is logged. The returned float is not part of the record.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                      new Object[]{"getFloat", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1 });   
        }
  }}

	/**
	 * Forwards the key to getDoublex and returns the remote double unchanged.
	 */
	public double getDouble(String arg1) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// The context string is produced fresh on each call, even when the same key is read
			// repeatedly.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // A remote failure leaves this method through the catch or as an unchecked exception. A
      // declared default double is never returned instead.
      return tcAAP.getDoublex(arg1, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          // The loop bound also handles an empty trace, which a JVM may return when stack traces
          // are omitted. ste then stays null and the NON-UI placeholders are used.
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // The returned double never appears in the record. Only the name, caller, elapsed time
          // and key are logged.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                      new Object[]{"getDouble", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1 });   
        }
  }}

	/**
	 * Calls savex with only the wrapped context and returns its boolean. This class gives a false
	 * result no further meaning and does not retry.
	 */
	public boolean save() {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Even a call with no parameters needs the wrapped context, because savex takes it as
			// its only argument.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // Any exception from savex is handled by the catch below before the caller sees it.
      return tcAAP.savex(ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          // The stack is captured the same way for no-argument calls, so save is also attributed
          // to its nearest UI caller.
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // No-argument form: the array has five entries for {0} to {4}, and the pattern ends with
          // ARGS: [], so no parameter text appears.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
                      new Object[]{"save", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart) });   
        }
  }}

	/**
	 * Sends the key and value to setBooleanx. Nothing is returned, so a failure can show only as
	 * an exception from the remote call.
	 */
	public void setBoolean(String arg1, boolean arg2) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// The context is wrapped before the value is sent, so the setter runs under the same
			// context a getter in this class would send.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
       // This void call sits inside try, so finally logs once the remote method completes or
       // throws.
       tcAAP.setBooleanx(arg1, arg2, ctx);
      } 
      catch (EJBException e) {
        // Setters unwrap exceptions the same way as getters, so a RuntimeException cause reaches
        // the caller directly.
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // Two-parameter form: {5} holds the key and {6} the value, so setBoolean("active", true)
          // logs ARGS: [arg0:active  arg1:true  ]. The labels count from zero while the parameters
          // are named arg1 and arg2.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
                      new Object[]{"setBoolean", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1, "" + arg2 });   
        }
  }}

	/**
	 * Passes the key and byte value to setBytex unchanged.
	 */
	public void setByte(String arg1, byte arg2) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// A failure while wrapping does not block the setter. The value is still sent, with a
			// null context.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
       // The byte is passed as a primitive, so no null check is needed for the value. The key may
       // still be null.
       tcAAP.setBytex(arg1, arg2, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          // Captured only when FINE is enabled, after the remote call has finished.
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // A byte value logs in decimal with its sign, so (byte) 0xFF logs as -1.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
                      new Object[]{"setByte", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1, "" + arg2 });   
        }
  }}

	/**
	 * Passes the key and double value to setDoublex.
	 */
	public void setDouble(String arg1, double arg2) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Wrapping happens on every setter call, not once per instance, because the current
			// context may differ between calls.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
       // No rounding or validation is applied to the double before it is sent.
       tcAAP.setDoublex(arg1, arg2, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // String concatenation formats the double with Double.toString, so 0.1 logs as 0.1 and
          // 1e10 as 1.0E10. The locale grouping applied to the elapsed time does not touch it.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
                      new Object[]{"setDouble", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1, "" + arg2 });   
        }
  }}

	/**
	 * Passes the key and float value to setFloatx.
	 */
	public void setFloat(String arg1, float arg2) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// ctx stays null only when wrapping throws. Otherwise it holds the wrapped context for
			// this call.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
       // The float is passed through as given. This includes NaN, which the bean receives as NaN.
       tcAAP.setFloatx(arg1, arg2, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // A float such as 2.5f logs as 2.5, and NaN logs as NaN.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
                      new Object[]{"setFloat", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1, "" + arg2 });   
        }
  }}

	/**
	 * Passes the key and int value to setIntx.
	 */
	public void setInt(String arg1, int arg2) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// The wrap result is never checked for null, whether it is set here or left null by a
			// failure.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
       // The int is sent unchanged, so negative values and zero reach the bean as given.
       tcAAP.setIntx(arg1, arg2, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // Unlike the elapsed Long, the int is turned into a String before formatting, so 1234
          // logs as 1234 with no grouping.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
                      new Object[]{"setInt", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1, "" + arg2 });   
        }
  }}

	/**
	 * Passes the key and long value to setLongx.
	 */
	public void setLong(String arg1, long arg2) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Each call wraps its own context, so a sequence of setter calls does not share one
			// ctx string.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
       // The full 64-bit value is forwarded. Nothing is narrowed in this class.
       tcAAP.setLongx(arg1, arg2, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // A long such as -1L logs as -1, and Long.MIN_VALUE logs with all of its digits, because
          // it is concatenated rather than formatted.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
                      new Object[]{"setLong", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1, "" + arg2 });   
        }
  }}

	/**
	 * Passes the key and short value to setShortx.
	 */
	public void setShort(String arg1, short arg2) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Same context step as the other setters. A context created here stays in place for
			// later calls.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
       // The short is sent as received. No widening or range check happens here.
       tcAAP.setShortx(arg1, arg2, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // The short value is logged in decimal in {6}, for example 300 logs as 300.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
                      new Object[]{"setShort", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1, "" + arg2 });   
        }
  }}

	/**
	 * Calls deletex with only the wrapped context and returns its boolean unchanged.
	 */
	public boolean delete() {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// deletex receives nothing but this ctx string, so the context step is the only input
			// this method prepares.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // Whatever deletex returns, true or false, is passed back without interpretation.
      return tcAAP.deletex(ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // As in save, only {0} to {4} are filled, and the ARGS section is empty.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
                      new Object[]{"delete", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart) });   
        }
  }}

	/**
	 * Forwards a String and a byte array to initializex. The array reference is handed to the bean
	 * call as received.
	 */
	public void initialize(String arg1, byte[] arg2) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// The context is wrapped before initialization is forwarded, like every other call in
			// this class.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
       // Both parameters go to the bean in their original order, followed by ctx.
       tcAAP.initializex(arg1, arg2, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // The byte array is logged through "" + arg2, which prints its type and identity hash,
          // such as [B@ followed by hex digits, and not its contents. A null array prints as null.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
                      new Object[]{"initialize", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1, "" + arg2 });   
        }
  }}

	/**
	 * Passes the key and a Timestamp to setTimestampx. A null Timestamp is passed through without
	 * any check here.
	 */
	public void setTimestamp(String arg1, Timestamp arg2) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Same wrapping step. The Timestamp itself carries no context.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
       // The Timestamp object is passed on without conversion to another date type.
       tcAAP.setTimestampx(arg1, arg2, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // A Timestamp logs through its toString, the JDBC escape form with fractional seconds.
          // null logs as null.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
                      new Object[]{"setTimestamp", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1, "" + arg2 });   
        }
  }}

	/**
	 * Returns the String from getStringx unchanged, including null.
	 */
	public String getString(String arg1) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Wrapped before the read, so the bean receives the caller's context with the key.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // No trimming or defaulting is applied to the returned String.
      return tcAAP.getStringx(arg1, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // The key is logged, but not the returned string.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                      new Object[]{"getString", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1 });   
        }
  }}

	/**
	 * Returns the java.sql.Date from getDatex. The imports make this the SQL Date type, not
	 * java.util.Date.
	 */
	public Date getDate(String arg1) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Context wrapping precedes the read, as in the other getters.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // The Date is returned as received, and a null result passes straight through.
      return tcAAP.getDatex(arg1, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // Only the key appears in {5}. The Date result is not logged.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                      new Object[]{"getDate", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1 });   
        }
  }}

	/**
	 * Returns the java.sql.Time from getTimex unchanged.
	 */
	public Time getTime(String arg1) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Same wrapping step. A failure here still leaves the read to go ahead with a null
			// context.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // A null Time from the bean is returned as null.
      return tcAAP.getTimex(arg1, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // The record names getTime and the key, but not the returned Time.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                      new Object[]{"getTime", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1 });   
        }
  }}

	/**
	 * Passes the key and a java.sql.Time to setTimex.
	 */
	public void setTime(String arg1, Time arg2) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// The context string is computed before the Time value is sent.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
       // The Time reference is forwarded unchanged. A null value is not rejected here.
       tcAAP.setTimex(arg1, arg2, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // The Time value logs through its toString in {6}, or as null.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
                      new Object[]{"setTime", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1, "" + arg2 });   
        }
  }}

	/**
	 * Returns the java.sql.Timestamp from getTimestampx unchanged.
	 */
	public Timestamp getTimestamp(String arg1) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Wrapped context for this read only. Nothing is kept between calls.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // The Timestamp, including its nanosecond part, comes back exactly as the bean returned it.
      return tcAAP.getTimestampx(arg1, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // Only the key is recorded for this read.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                      new Object[]{"getTimestamp", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1 });   
        }
  }}

	/**
	 * Passes the key and a java.sql.Date to setDatex.
	 */
	public void setDate(String arg1, Date arg2) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// The context is wrapped before the Date is forwarded.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
       // The Date reference goes to the bean without conversion.
       tcAAP.setDatex(arg1, arg2, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // The Date logs through its toString in {6}, or as null.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
                      new Object[]{"setDate", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1, "" + arg2 });   
        }
  }}

	/**
	 * Returns the tcError array from getErrorsx without inspecting it. An empty or null array
	 * passes straight through.
	 */
	public tcError[] getErrors() {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// getErrorsx takes only ctx, so wrapping is the whole of the call's preparation.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // The array is returned as received. This class does not count or filter its entries.
      return tcAAP.getErrorsx(ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // No-argument record: the errors themselves are not logged, only the call and its
          // timing.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
                      new Object[]{"getErrors", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart) });   
        }
  }}

	/**
	 * Passes the key and a String value to setStringx. A null value is forwarded as null.
	 */
	public void setString(String arg1, String arg2) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// The context is wrapped first, as with every other setter.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
       // The String value is sent as given, with no trimming or length check.
       tcAAP.setStringx(arg1, arg2, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // The value is logged in {6} as written, so a null value shows as null, and an empty
          // string shows nothing between the label and the spaces.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
                      new Object[]{"setString", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1, "" + arg2 });   
        }
  }}

	/**
	 * Returns the int from getDataTypex unchanged. This class attaches no meaning to the code.
	 */
	public int getDataType(String arg1) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Wrapped before the lookup, as in the other getters.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // The returned code is passed back without mapping to any other type.
      return tcAAP.getDataTypex(arg1, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // Only the key is logged, not the returned code.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                      new Object[]{"getDataType", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1 });   
        }
  }}

	/**
	 * Returns the tcError array from getRejectionsx. It has the same shape as getErrors but calls
	 * a separate bean method.
	 */
	public tcError[] getRejections() {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// getRejectionsx receives only ctx.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // An empty or null array is returned unchanged.
      return tcAAP.getRejectionsx(ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // No parameters, so the record has only {0} to {4}.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
                      new Object[]{"getRejections", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart) });   
        }
  }}

	/**
	 * Returns the bytes from getByteArrayx. Only the key is logged, so array contents never reach
	 * the log from this method.
	 */
	public byte[] getByteArray(String arg1) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Same wrapping step before the read.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // The array reference from the bean goes back to the caller as is.
      return tcAAP.getByteArrayx(arg1, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // {5} holds the key. The returned array does not appear.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                      new Object[]{"getByteArray", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1 });   
        }
  }}

	/**
	 * Returns the java.sql.Date from getCurrentDatex for the given key.
	 */
	public Date getCurrentDate(String arg1) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// The context is wrapped the same way as for getDate.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // Calls getCurrentDatex, a separate bean method from getDatex, and returns its result
      // unchanged.
      return tcAAP.getCurrentDatex(arg1, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // Logged under the name getCurrentDate, so it can be told apart from getDate in the
          // timing records.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                      new Object[]{"getCurrentDate", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1 });   
        }
  }}

	/**
	 * Returns the boolean from isNullx for the given key.
	 */
	public boolean isNull(String arg1) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Wrapped before the check.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // The boolean from the bean is returned without change.
      return tcAAP.isNullx(arg1, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // Only the key is recorded in {5}.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                      new Object[]{"isNull", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1 });   
        }
  }}

	/**
	 * Passes the key and a boolean flag to setNullx.
	 */
	public void setNull(String arg1, boolean arg2) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Same context step as the other setters.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
       // The flag is forwarded as given, with no check against the key.
       tcAAP.setNullx(arg1, arg2, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // The flag logs as true or false in {6}.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
                      new Object[]{"setNull", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1, "" + arg2 });   
        }
  }}

	/**
	 * Forwards a single String to setTableNamex.
	 */
	public void setTableName(String arg1) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Wrapped before the name is sent.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
       // The name is sent as given. A null or empty name is not checked here.
       tcAAP.setTableNamex(arg1, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // One-parameter setter, so only {5} carries the name.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                      new Object[]{"setTableName", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1 });   
        }
  }}

	/**
	 * Returns the String from getTableNamex unchanged.
	 */
	public String getTableName() {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// getTableNamex takes only ctx.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // A null result is returned as null.
      return tcAAP.getTableNamex(ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // No parameters, so the record stops at {4}.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
                      new Object[]{"getTableName", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart) });   
        }
  }}

	/**
	 * Forwards a single String to setKeyNamex.
	 */
	public void setKeyName(String arg1) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Same wrapping step.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
       // The key name is sent without checks.
       tcAAP.setKeyNamex(arg1, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // The name logs in {5}, or as null.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                      new Object[]{"setKeyName", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1 });   
        }
  }}

	/**
	 * Returns the String from getKeyNamex unchanged.
	 */
	public String getKeyName() {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// getKeyNamex receives only ctx.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // The name is returned as received.
      return tcAAP.getKeyNamex(ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // The record for this no-argument read has an empty ARGS section.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
                      new Object[]{"getKeyName", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart) });   
        }
  }}

	/**
	 * Returns the boolean from getCurrentBooleanx, a separate bean method from getBooleanx.
	 */
	public boolean getCurrentBoolean(String arg1) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Wrapped the same way as for the plain getters.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // The result is returned unchanged.
      return tcAAP.getCurrentBooleanx(arg1, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // Logged as getCurrentBoolean, so its timings stay separate from those of getBoolean.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                      new Object[]{"getCurrentBoolean", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1 });   
        }
  }}

	/**
	 * Returns the byte from getCurrentBytex unchanged.
	 */
	public byte getCurrentByte(String arg1) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Same wrapping step.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // No conversion is applied to the returned byte.
      return tcAAP.getCurrentBytex(arg1, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // Only the key is logged.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                      new Object[]{"getCurrentByte", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1 });   
        }
  }}

	/**
	 * Returns the byte array from getCurrentByteArrayx unchanged.
	 */
	public byte[] getCurrentByteArray(String arg1) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Same context step as getByteArray.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // The array reference is passed back as is, and null stays null.
      return tcAAP.getCurrentByteArrayx(arg1, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // The array is not logged, only its key.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                      new Object[]{"getCurrentByteArray", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1 });   
        }
  }}

	/**
	 * Passes the key and a byte array to setByteArrayx. The reference is forwarded as received.
	 */
	public void setByteArray(String arg1, byte[] arg2) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Wrapped before the bytes are sent.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
       // A null array is forwarded as null. Nothing here checks its length.
       tcAAP.setByteArrayx(arg1, arg2, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // As in initialize, {6} shows the array's identity string rather than its bytes.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
                      new Object[]{"setByteArray", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1, "" + arg2 });   
        }
  }}

	/**
	 * Returns the double from getCurrentDoublex unchanged.
	 */
	public double getCurrentDouble(String arg1) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Same wrapping step.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // NaN and infinities pass back as received.
      return tcAAP.getCurrentDoublex(arg1, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // Only the key is logged.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                      new Object[]{"getCurrentDouble", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1 });   
        }
  }}

	/**
	 * Returns the float from getCurrentFloatx unchanged.
	 */
	public float getCurrentFloat(String arg1) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Same wrapping step.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // The float comes back without checks.
      return tcAAP.getCurrentFloatx(arg1, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // Only the key appears in {5}.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                      new Object[]{"getCurrentFloat", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1 });   
        }
  }}

	/**
	 * Returns the int from getCurrentIntx unchanged.
	 */
	public int getCurrentInt(String arg1) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Same wrapping step.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // No default replaces the returned value.
      return tcAAP.getCurrentIntx(arg1, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // Logged under the name getCurrentInt, apart from getInt.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                      new Object[]{"getCurrentInt", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1 });   
        }
  }}

	/**
	 * Returns the long from getCurrentLongx unchanged.
	 */
	public long getCurrentLong(String arg1) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Same wrapping step.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // The full long is passed back.
      return tcAAP.getCurrentLongx(arg1, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // Only the key is logged.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                      new Object[]{"getCurrentLong", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1 });   
        }
  }}

	/**
	 * Returns the short from getCurrentShortx unchanged.
	 */
	public short getCurrentShort(String arg1) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Same wrapping step.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // No range conversion is applied.
      return tcAAP.getCurrentShortx(arg1, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // Only the key appears in the record.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                      new Object[]{"getCurrentShort", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1 });   
        }
  }}

	/**
	 * Returns the String from getCurrentStringx unchanged, including null.
	 */
	public String getCurrentString(String arg1) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Same wrapping step.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // The returned string is not trimmed or defaulted.
      return tcAAP.getCurrentStringx(arg1, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // The key is logged, but not the returned string.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                      new Object[]{"getCurrentString", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1 });   
        }
  }}

	/**
	 * Returns the String from getSqlTextx for the given key.
	 */
	public String getSqlText(String arg1) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Same wrapping step.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // The text is passed back exactly as the bean produced it.
      return tcAAP.getSqlTextx(arg1, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // Only the key is logged, so the returned text never enters the timing record.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                      new Object[]{"getSqlText", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1 });   
        }
  }}

	/**
	 * Returns the String from getCurrentSqlTextx, a separate bean method from getSqlTextx.
	 */
	public String getCurrentSqlText(String arg1) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Same wrapping step.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // The result is returned unchanged.
      return tcAAP.getCurrentSqlTextx(arg1, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // Logged as getCurrentSqlText, with only the key.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                      new Object[]{"getCurrentSqlText", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1 });   
        }
  }}

	/**
	 * Returns the java.sql.Time from getCurrentTimex unchanged.
	 */
	public Time getCurrentTime(String arg1) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Same wrapping step.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // A null Time passes back as null.
      return tcAAP.getCurrentTimex(arg1, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // Only the key is logged.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                      new Object[]{"getCurrentTime", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1 });   
        }
  }}

	/**
	 * Returns the java.sql.Timestamp from getCurrentTimestampx unchanged.
	 */
	public Timestamp getCurrentTimestamp(String arg1) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Same wrapping step.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // The Timestamp is returned as received.
      return tcAAP.getCurrentTimestampx(arg1, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // Only the key appears in {5}.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                      new Object[]{"getCurrentTimestamp", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1 });   
        }
  }}

	/**
	 * Returns the boolean from isCurrentlyNullx, which is separate from isNullx.
	 */
	public boolean isCurrentlyNull(String arg1) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Same wrapping step.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // The boolean is passed back as is.
      return tcAAP.isCurrentlyNullx(arg1, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // Logged as isCurrentlyNull with its key.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                      new Object[]{"isCurrentlyNull", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1 });   
        }
  }}

	/**
	 * Returns the boolean from hasColumnx for the given name.
	 */
	public boolean hasColumn(String arg1) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Same wrapping step.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // The answer is returned without caching, so each call goes to the bean again.
      return tcAAP.hasColumnx(arg1, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // The name logs in {5}.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                      new Object[]{"hasColumn", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1 });   
        }
  }}

	/**
	 * Returns the boolean from isInsertingx, which takes only the context.
	 */
	public boolean isInserting() {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Same wrapping step.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // The flag is returned unchanged.
      return tcAAP.isInsertingx(ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // No-argument record with an empty ARGS section.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
                      new Object[]{"isInserting", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart) });   
        }
  }}

	/**
	 * Returns the boolean from isUpdatingx, which takes only the context.
	 */
	public boolean isUpdating() {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Same wrapping step.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // The flag is returned unchanged.
      return tcAAP.isUpdatingx(ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // No parameters are logged.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
                      new Object[]{"isUpdating", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart) });   
        }
  }}

	/**
	 * Returns the boolean from isDeletingx, which takes only the context.
	 */
	public boolean isDeleting() {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Same wrapping step.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // The flag is returned unchanged.
      return tcAAP.isDeletingx(ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // No parameters are logged.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
                      new Object[]{"isDeleting", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart) });   
        }
  }}

	/**
	 * Returns the boolean from hasErrorx. This class does not derive it from getErrors.
	 */
	public boolean hasError() {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Same wrapping step.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // The bean's answer is returned as is.
      return tcAAP.hasErrorx(ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // No parameters are logged.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
                      new Object[]{"hasError", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart) });   
        }
  }}

	/**
	 * Passes a tcDataSetData object to loadDataSetDatax. The object is handed to the bean call as
	 * received.
	 */
	public void loadDataSetData(tcDataSetData arg1) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Wrapped before the data set is forwarded.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
       // A null argument is forwarded as null and is not checked here.
       tcAAP.loadDataSetDatax(arg1, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // The argument's log text comes from its toString, or is null.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                      new Object[]{"loadDataSetData", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1 });   
        }
  }}

	/**
	 * Returns the tcDataSetData from extractDataSetDatax unchanged.
	 */
	public tcDataSetData extractDataSetData() {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// extractDataSetDatax receives only ctx.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // The returned object is passed back as received.
      return tcAAP.extractDataSetDatax(ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // The extracted data is not logged, only the call and its timing.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
                      new Object[]{"extractDataSetData", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart) });   
        }
  }}

	/**
	 * Forwards a single String to setSourceSystemx.
	 */
	public void setSourceSystem(String arg1) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Same wrapping step.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
       // The value is sent without checks.
       tcAAP.setSourceSystemx(arg1, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // The value logs in {5}.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                      new Object[]{"setSourceSystem", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1 });   
        }
  }}

	/**
	 * Returns the String from getSourceSystemx unchanged.
	 */
	public String getSourceSystem() {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Same wrapping step.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // A null result passes back as null.
      return tcAAP.getSourceSystemx(ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // No parameters are logged.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
                      new Object[]{"getSourceSystem", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart) });   
        }
  }}

	/**
	 * Returns the boolean from okayToInsertx, which takes only the context.
	 */
	public boolean okayToInsert() {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Same wrapping step.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // The answer is returned unchanged. This class does not check isInserting itself.
      return tcAAP.okayToInsertx(ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // No parameters are logged.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
                      new Object[]{"okayToInsert", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart) });   
        }
  }}

	/**
	 * Returns the boolean from okayToUpdatex, which takes only the context.
	 */
	public boolean okayToUpdate() {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Same wrapping step.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // The answer is returned unchanged.
      return tcAAP.okayToUpdatex(ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // No parameters are logged.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
                      new Object[]{"okayToUpdate", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart) });   
        }
  }}

	/**
	 * Returns the boolean from okayToDeletex, which takes only the context.
	 */
	public boolean okayToDelete() {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Same wrapping step.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // The answer is returned unchanged.
      return tcAAP.okayToDeletex(ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // No parameters are logged.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
                      new Object[]{"okayToDelete", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart) });   
        }
  }}

	/**
	 * Returns the int from getSqlOperationx unchanged. This class attaches no meaning to the
	 * value.
	 */
	public int getSqlOperation() {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Same wrapping step.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
      // The code is passed back as received.
      return tcAAP.getSqlOperationx(ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // No parameters are logged.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
                      new Object[]{"getSqlOperation", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart) });   
        }
  }}

	/**
	 * Forwards four Strings and a byte array to AAP_initializex, with ctx added as the sixth
	 * argument.
	 */
	public void AAP_initialize(String arg1, String arg2, String
			arg3, String arg4, byte[] arg5) {
		
		
		// If the remote client has not already set a client info context, then set one automatically!
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			// Wrapped before all five values are forwarded.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		} 		
		
    long lStart = System.currentTimeMillis();
    
		try {
       // The arguments keep their order, and ctx comes last, as in every other bean call here.
       tcAAP.AAP_initializex(arg1, arg2, arg3, arg4, arg5, ctx);
      } 
      catch (EJBException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw e;
      }
      finally { 
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
          StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
          // Loop up to the calling UI method 
          StackTraceElement ste = null;
          for (int i=0; i < stackTrace.length && ste == null; i++) {
            if (stackTrace[i].getClassName().contains(".ui.")) {
              ste = stackTrace[i];
            }
          }
          // Five-parameter form: {5} to {9} carry arg1 to arg5 under the labels arg0 to arg4. The
          // byte array in {9} logs as its identity string, not its bytes.
          logger.log( Level.FINE, 
                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]", 
                      new Object[]{"AAP_initialize", "tcAAP", 
                      ((ste != null) ? ste.getClassName() : "NON-UI Class"),
                      ((ste != null) ? ste.getMethodName() : "NON-UI Method"),
                      new Long(System.currentTimeMillis()-lStart),
                      "" + arg1, "" + arg2, "" + arg3, "" + arg4, "" + arg5 });   
        }
  }}
  /**
   * Replaces the delegate with no null or type check. Every later forwarding call on this instance
   * uses the new reference.
   */
  public void settcAAP(tcAAPExtended tc)
  {
    tcAAP = tc;
  }
  /**
   * Called by Java serialization when an instance is read from a stream. It restores the transient
   * delegate that default serialization leaves null.
   */
  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    // Reads the non-transient fields first, as the stream expects. This class has none, so the
    // call only keeps the stream consumed in order.
    in.defaultReadObject();

    // The delegate is not read from the stream. It is fetched from the Spring factory under the
    // bean name tcAAPEJB, so the copy uses whatever bean that factory supplies where it is read.
    tcAAP =
      SpringBeanFactory.getBean("tcAAPEJB", tcAAPExtended.class);
  }
}
