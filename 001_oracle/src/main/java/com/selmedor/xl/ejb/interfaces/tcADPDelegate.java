/*
 * Forwards calls made through the tcADP interface to a remote tcADPExtended bean. For each call it
 * invokes the x-suffixed bean method with the same arguments, plus a wrapped client context string
 * at the end. The bean reference comes from a JNDI lookup in one constructor, from settcADP, or
 * from a bean factory during deserialization; the no-argument constructor sets nothing, so one of
 * the other paths must run before any forwarding call. Every forwarding method makes sure a
 * context exists, wraps it, times the remote call, throws an EJBException's runtime cause in place
 * of the wrapper, and in a finally block writes a FINE performance line naming the nearest calling
 * frame from a ui package.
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
 * Implements tcADP by delegation only and holds no state besides the transient bean reference, so
 * a serialized delegate writes no connection data and readObject has to supply a fresh reference
 * on the receiving side. Nothing in this class synchronizes, so concurrent callers share the one
 * reference and any ordering between their calls is theirs to arrange.
 */
public class tcADPDelegate implements tcADP,Serializable
{


   /**
    * Shared by every forwarding method and read on each call, so settcADP or readObject changes
    * where all later calls go. It is null after the no-argument constructor and after the default
    * part of deserialization. A forwarding call made while it is null ends in a
    * NullPointerException, which the EJBException handler does not catch.
    */
   private transient tcADPExtended tcADP;

   /**
    * Leaves tcADP null, so settcADP must be called before any forwarding method, since each one
    * dereferences the field without a check.
    */
   public tcADPDelegate() throws NoSuchServiceException{

   }

   /**
    * Resolves the remote bean once through the given JndiTemplate and keeps it for all later
    * calls; the JNDI name and the lookup form depend on what the platform factory reports. On a
    * NamingException from either branch the field stays unset and a NoSuchServiceException is
    * thrown with the naming error as its cause, so no half-built delegate leaves the constructor.
    */
   public tcADPDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException{
     try{
     	Object obj =null;
		// isWebSphere() picks the branch that looks the bean up under the bare remote interface
		// name and narrows the result instead of relying on a cast alone.
		if(OIMPlatformFactory.isWebSphere()){
			obj= jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcADPRemote");
			// PortableRemoteObject.narrow is the RMI-IIOP way to turn a looked-up stub into the
			// requested interface; a plain Java cast can fail on such a stub, and narrow itself
			// throws ClassCastException when the object cannot be converted.
			obj=PortableRemoteObject.narrow(obj,tcADPExtended.class);
		}else{
        // On other platforms the name joins a prefix and the remote interface name with a hash
        // sign. The two-argument JndiTemplate.lookup checks the bound object against tcADPExtended
        // and reports a mismatch with a NamingException subtype, which the catch below also turns
        // into NoSuchServiceException.
        obj = jndiTemplate.lookup("ejb.stateful.tcADP#com.selmedor.xl.ejb.interfaces.tcADPRemote",tcADPExtended.class);
		}
        // Both branches leave obj typed as Object, so the cast is needed; it only stores the
        // reference and makes no remote call.
        tcADP =(tcADPExtended) obj;
      } catch (NamingException e) {
        // Both lookup failures reach callers as one service error type, with the original
        // NamingException kept as the cause for diagnosis.
        throw new NoSuchServiceException(e);
      }
   }



   /**
    * Returns the boolean that getBooleanx gives for arg0. Its steps are the template that every
    * forwarding method below repeats. The copies differ only in the bean method called, the name
    * in the log line and the arguments logged, so a change to the pattern must be made in each
    * copy by hand.
    */
   public boolean getBoolean(String arg0) 
   {
     // Creates a client context only when ContextManager reports none, so a context the caller
     // already set is kept and passed on unchanged. An exception from these two calls escapes
     // before the try, so no log line is written for such a call.
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     // Starts as null so the remote call still has a defined argument when wrapping fails.
     String clientContext =null;


      try {
        // Wrapped again on every call rather than once per delegate, so a context that changes
        // between calls is always sent in its current form as the last parameter of the x-method.
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          // A wrap failure is only printed to standard error; the call goes on and the bean
          // receives null as its context string. Only Exception is caught, so an Error here still
          // escapes before the timed section.
          ex.printStackTrace();
        }
      // Taken after the context work, so the logged time covers the remote call and the exception
      // handling but not the context setup.
      long start = System.currentTimeMillis();

     try {
	  
     // The return value is computed before the finally block runs; since finally has no return of
     // its own, the caller gets this value unchanged.
     return tcADP.getBooleanx(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	// A null cause or a checked cause fails this test, and the EJBException itself is rethrown. A
	// runtime cause is thrown bare so that callers catch its own type: an IllegalStateException
	// wrapped by the container arrives as IllegalStateException, and the wrapper's stack trace is
	// dropped.
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	// Only EJBException is caught here; any other RuntimeException or Error from the call passes
	// through untouched, and the finally block still logs its timing.
	throw e;
	}


  finally {

		// Logger.getLogger returns the logger already registered under that name, so this per-call
		// fetch is a lookup. Turning on FINE for the clientperf logger enables these lines for
		// every forwarding method at once.
		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		// The stack walk and the parameter array are built only when FINE is enabled, so with the
		// level off the finally block costs one level check.
		if (perfLogger.isLoggable(Level.FINE)) {
			 // A fresh Exception is used only to capture the current call stack. Element 0 is this
			 // method, which lives in com.selmedor.xl.ejb.interfaces. That class name has no
			 // ".ui." segment and so never matches itself.
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 // Stops at the first frame whose class name has ui as a whole package segment, which
			 // is the nearest UI caller; a.ui.Panel matches, a.uikit.Panel does not. With no match
			 // uiStackElem stays null and the NON-UI texts are logged in its place.
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		// java.util.logging formats this message with MessageFormat: {0} and {1} name the method
		// and interface, and {2} and {3} the UI frame. {4} is the elapsed milliseconds as a Long,
		// which MessageFormat groups by locale, so 1234 prints as 1,234 in an English locale. {5}
		// is arg0 as text, where concatenation turns null into the word null.
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"getBoolean", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Forwards arg0 to getBytex and returns its byte exactly, with no widening or narrowing in
    * between. The control flow is the getBoolean template: a missing context is created first, a
    * wrap failure is printed and ignored, and the log line is written whether getBytex returns or
    * throws.
    */
   public byte getByte(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     // If this call throws an EJBException whose cause is a checked exception, the catch below
     // rethrows the EJBException itself, since only runtime causes are unwrapped.
     return tcADP.getBytex(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		// With a column name such as col as arg0, the line ends ARGS: [arg0:col  ], with the two
		// spaces the pattern holds before the closing bracket.
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"getByte", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Returns the short from getShortx. If getShortx throws an EJBException wrapping, say, a
    * NullPointerException, the caller receives that NullPointerException, and the FINE line is
    * still written with the time measured up to the throw.
    */
   public short getShort(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getShortx(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"getShort", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Returns getIntx's int for arg0. The time logged is wall-clock milliseconds from
    * currentTimeMillis: a call that starts at 5000 and ends at 5042 logs TIME:[42], and a clock
    * adjustment during the call shows up in that figure.
    */
   public int getInt(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getIntx(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"getInt", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Hands arg0 and the context string to getLongx and returns the long unchanged. As in the other
    * methods, a failure to wrap the context does not stop the call; the bean receives null as its
    * last argument and decides what to do with it.
    */
   public long getLong(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getLongx(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"getLong", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Returns getFloatx's float as is. The FINE line records the argument and the duration only,
    * never the value returned, so the log cannot show what was read.
    */
   public float getFloat(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getFloatx(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"getFloat", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Passes arg0 to getDoublex and returns its double. A null arg0 is not checked here; it travels
    * to the bean as given and appears as the word null in the log line.
    */
   public double getDouble(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getDoublex(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"getDouble", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Forwards both strings in order, followed by the context string, to getClassesx, and returns
    * the array reference it receives without checking it for null or length.
    */
   public String[] getClasses(String arg0, String arg1) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getClassesx(arg0, arg1, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		// Two placeholders follow the time because this call takes two arguments. Pattern and
		// array must stay in step, since MessageFormat prints a placeholder that has no matching
		// array element literally, such as {6}.
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
		new Object[]{"getClasses", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0, ""+(Object)arg1});
		}
	}


   }

   /**
    * Takes no arguments, so only the context string goes to getConstructorsx, and the array it
    * returns is handed back untouched.
    */
   public String[] getConstructors() 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getConstructorsx(clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		// Five parameters fill {0} to {4}; the ARGS section stays empty because there is nothing
		// to log.
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
		new Object[]{"getConstructors", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) });
		}
	}


   }

   /**
    * Returns the String array from getMethodsx. With no arguments, the log line records only the
    * method and interface names, the UI frame and the elapsed time.
    */
   public String[] getMethods() 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getMethodsx(clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
		new Object[]{"getMethods", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) });
		}
	}


   }

   /**
    * Returns savex's boolean. The delegate keeps nothing between calls, so calls meant to act
    * together must go through the same bean reference; replacing it with settcADP in between sends
    * later calls, this one included, to the new bean.
    */
   public boolean save() 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.savex(clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
		new Object[]{"save", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) });
		}
	}


   }

   /**
    * Sends arg0 and arg1 to setBooleanx and returns nothing. In the log, arg1 is boxed by the
    * Object cast before concatenation and appears as true or false.
    */
   public void setBoolean(String arg0, boolean arg1) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     tcADP.setBooleanx(arg0, arg1, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
		new Object[]{"setBoolean", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0, ""+(Object)arg1});
		}
	}


   }

   /**
    * Forwards the byte unchanged to setBytex. The logged arg1 is its signed decimal text, so a
    * byte with all bits set shows as -1.
    */
   public void setByte(String arg0, byte arg1) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     tcADP.setBytex(arg0, arg1, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
		new Object[]{"setByte", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0, ""+(Object)arg1});
		}
	}


   }

   /**
    * Passes the double to setDoublex. Because arg1 is turned into a String before MessageFormat
    * sees it, the log shows Double.toString output such as 1234.5 rather than a locale-grouped
    * 1,234.5.
    */
   public void setDouble(String arg0, double arg1) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     tcADP.setDoublex(arg0, arg1, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
		new Object[]{"setDouble", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0, ""+(Object)arg1});
		}
	}


   }

   /**
    * Forwards the float to setFloatx. The log prints Float.toString, the shortest decimal that
    * identifies the float, so 0.1f appears as 0.1.
    */
   public void setFloat(String arg0, float arg1) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     tcADP.setFloatx(arg0, arg1, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
		new Object[]{"setFloat", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0, ""+(Object)arg1});
		}
	}


   }

   /**
    * Sends the int to setIntx. Converting it to a String before logging keeps it ungrouped, so
    * 1234567 logs as 1234567, unlike the TIME value beside it.
    */
   public void setInt(String arg0, int arg1) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     tcADP.setIntx(arg0, arg1, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
		new Object[]{"setInt", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0, ""+(Object)arg1});
		}
	}


   }

   /**
    * Passes the long to setLongx. Only EJBException gets the cause unwrapping; a RuntimeException
    * thrown directly by the call leaves this method unchanged.
    */
   public void setLong(String arg0, long arg1) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     tcADP.setLongx(arg0, arg1, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
		new Object[]{"setLong", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0, ""+(Object)arg1});
		}
	}


   }

   /**
    * Forwards the short to setShortx. When wrapping the context has only printed a stack trace,
    * the setter still reaches the bean, carrying a null context string.
    */
   public void setShort(String arg0, short arg1) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     tcADP.setShortx(arg0, arg1, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
		new Object[]{"setShort", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0, ""+(Object)arg1});
		}
	}


   }

   /**
    * Returns the boolean from deletex. A false result is passed back as is; only exceptions change
    * the flow here, and the FINE line is written in both cases.
    */
   public boolean delete() 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.deletex(clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
		new Object[]{"delete", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) });
		}
	}


   }

   /**
    * Forwards the name and the byte array to initializex; the array reference is passed on as
    * received, with no copy or length check in this class.
    */
   public void initialize(String arg0, byte[] arg1) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     tcADP.initializex(arg0, arg1, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		// The array in {6} is logged through Object.toString, which gives a type marker and a hash
		// code, not the bytes, so the content never reaches the log.
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
		new Object[]{"initialize", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0, ""+(Object)arg1});
		}
	}


   }

   /**
    * Sends the Timestamp to setTimestampx; the log shows its toString form with fractional
    * seconds, or the word null when arg1 is null.
    */
   public void setTimestamp(String arg0, Timestamp arg1) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     tcADP.setTimestampx(arg0, arg1, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
		new Object[]{"setTimestamp", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0, ""+(Object)arg1});
		}
	}


   }

   /**
    * Returns getStringx's String for arg0, which may be null; the delegate substitutes no default.
    */
   public String getString(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getStringx(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"getString", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Returns the String array from getJarFilesx; only the context string goes out, and the array
    * is not logged.
    */
   public String[] getJarFiles() 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getJarFilesx(clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
		new Object[]{"getJarFiles", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) });
		}
	}


   }

   /**
    * Returns the java.sql.Date from getDatex for arg0; the import is java.sql.Date, so callers get
    * the SQL date type, not java.util.Date.
    */
   public Date getDate(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getDatex(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"getDate", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Returns the java.sql.Time from getTimex for arg0; the TIME field of the log line is the call
    * duration in milliseconds and has nothing to do with this value.
    */
   public Time getTime(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getTimex(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"getTime", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Passes the java.sql.Time to setTimex; its toString form, in hours, minutes and seconds, is
    * what the log shows for arg1.
    */
   public void setTime(String arg0, Time arg1) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     tcADP.setTimex(arg0, arg1, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
		new Object[]{"setTime", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0, ""+(Object)arg1});
		}
	}


   }

   /**
    * Returns the Timestamp from getTimestampx for arg0. Like every getter here it caches nothing,
    * so each call is one remote round trip, plus one log line when FINE is on.
    */
   public Timestamp getTimestamp(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getTimestampx(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"getTimestamp", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Sends the java.sql.Date to setDatex; the log shows its toString form in year-month-day order.
    */
   public void setDate(String arg0, Date arg1) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     tcADP.setDatex(arg0, arg1, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
		new Object[]{"setDate", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0, ""+(Object)arg1});
		}
	}


   }

   /**
    * Returns the tcError array from getErrorsx without reading it; the errors themselves never
    * appear in the performance log.
    */
   public tcError[] getErrors() 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getErrorsx(clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
		new Object[]{"getErrors", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) });
		}
	}


   }

   /**
    * Sends two strings to setStringx. Both are logged in full at FINE, so whatever arg1 holds
    * appears verbatim in the log text.
    */
   public void setString(String arg0, String arg1) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     tcADP.setStringx(arg0, arg1, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
		new Object[]{"setString", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0, ""+(Object)arg1});
		}
	}


   }

   /**
    * Returns getStatusx's String; nothing but the context string is sent.
    */
   public String getStatus() 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getStatusx(clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
		new Object[]{"getStatus", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) });
		}
	}


   }

   /**
    * Returns the int from getDataTypex for arg0; the delegate does not map the code, so its
    * meaning is whatever the bean defines.
    */
   public int getDataType(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getDataTypex(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"getDataType", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Returns getErrorMessagex's String as given, with no fallback text when it is null.
    */
   public String getErrorMessage() 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getErrorMessagex(clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
		new Object[]{"getErrorMessage", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) });
		}
	}


   }

   /**
    * Returns the tcError array from getRejectionsx, handed back without inspection in the same way
    * as getErrors.
    */
   public tcError[] getRejections() 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getRejectionsx(clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
		new Object[]{"getRejections", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) });
		}
	}


   }

   /**
    * Returns the byte array from getByteArrayx for arg0; the log records arg0 but neither the
    * length nor the content of the array.
    */
   public byte[] getByteArray(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getByteArrayx(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"getByteArray", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Returns getCurrentDatex's java.sql.Date for arg0. Each Current-prefixed getter reaches its
    * own x-method, separate from the plain getter of the same type.
    */
   public Date getCurrentDate(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getCurrentDatex(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"getCurrentDate", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Returns the boolean from isNullx for arg0. Calling isNull and then a getter makes two
    * separate remote calls, each with its own freshly wrapped context and log line.
    */
   public boolean isNull(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.isNullx(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"isNull", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Sends the name and the boolean flag to setNullx; the flag is logged as true or false.
    */
   public void setNull(String arg0, boolean arg1) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     tcADP.setNullx(arg0, arg1, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
		new Object[]{"setNull", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0, ""+(Object)arg1});
		}
	}


   }

   /**
    * Passes the name to setTableNamex with no trimming or validation, so an empty or null name
    * reaches the bean as given.
    */
   public void setTableName(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     // The context string comes last, after the method's own arguments, in every x-method call in
     // this class.
     tcADP.setTableNamex(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"setTableName", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Returns the String from getTableNamex, null included.
    */
   public String getTableName() 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getTableNamex(clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
		new Object[]{"getTableName", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) });
		}
	}


   }

   /**
    * Forwards arg0 to setKeyNamex unchanged; the log shows it as the only argument.
    */
   public void setKeyName(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     tcADP.setKeyNamex(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"setKeyName", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Returns getKeyNamex's String as given.
    */
   public String getKeyName() 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getKeyNamex(clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	// Rethrowing e keeps the container's wrapper, so callers must be ready for EJBException
	// whenever the cause is checked or absent.
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
		new Object[]{"getKeyName", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) });
		}
	}


   }

   /**
    * Returns the boolean from getCurrentBooleanx for arg0. Apart from the name it behaves like
    * getBoolean, and the delegate enforces no order between the two.
    */
   public boolean getCurrentBoolean(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getCurrentBooleanx(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"getCurrentBoolean", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Returns getCurrentBytex's byte for arg0. A runtime cause rethrown by the catch keeps its own
    * stack trace, which was recorded where that exception was created.
    */
   public byte getCurrentByte(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getCurrentBytex(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"getCurrentByte", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Returns the byte array from getCurrentByteArrayx for arg0 as the reference it received, with
    * no copy made in this class.
    */
   public byte[] getCurrentByteArray(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getCurrentByteArrayx(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"getCurrentByteArray", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Sends the name and the byte array to setByteArrayx, passing the array reference on as
    * received.
    */
   public void setByteArray(String arg0, byte[] arg1) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     tcADP.setByteArrayx(arg0, arg1, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		// As with initialize, {6} shows the array's type marker and hash code, so two calls with
		// equal content log different text.
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
		new Object[]{"setByteArray", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0, ""+(Object)arg1});
		}
	}


   }

   /**
    * Returns the double from getCurrentDoublex; a NaN or infinite value from the bean passes back
    * unchanged, since nothing here inspects it.
    */
   public double getCurrentDouble(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getCurrentDoublex(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"getCurrentDouble", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Returns getCurrentFloatx's float for arg0 unchanged. The local clientContext is never stored
    * in a field, so each call wraps its own context and nothing from one call carries into the
    * next.
    */
   public float getCurrentFloat(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getCurrentFloatx(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"getCurrentFloat", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Returns the int from getCurrentIntx for arg0. The UI frame search runs after the call, inside
    * finally, so it walks the caller's stack here on the client side.
    */
   public int getCurrentInt(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getCurrentIntx(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"getCurrentInt", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Returns getCurrentLongx's long. Because the log writes the time through {4} as a Long, a 1500
    * ms call shows as TIME:[1,500] in an English locale.
    */
   public long getCurrentLong(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getCurrentLongx(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"getCurrentLong", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Returns the short from getCurrentShortx for arg0. The remote call is the only step inside the
    * try; an exception from ContextManager.getContext or ClientContextSetter above escapes with no
    * log line.
    */
   public short getCurrentShort(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getCurrentShortx(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"getCurrentShort", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Returns getCurrentStringx's String as given, null included, with arg0 as the only value
    * logged.
    */
   public String getCurrentString(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getCurrentStringx(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"getCurrentString", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Returns the String from getSqlTextx for arg0; the returned text is not logged, only arg0 and
    * the time.
    */
   public String getSqlText(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getSqlTextx(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"getSqlText", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Returns getCurrentSqlTextx's String for arg0, with the same logging as getSqlText apart from
    * the method name in {0}.
    */
   public String getCurrentSqlText(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getCurrentSqlTextx(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"getCurrentSqlText", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Returns the java.sql.Time from getCurrentTimex for arg0. Calls that finish within the same
    * clock tick log TIME:[0], since currentTimeMillis has millisecond resolution at best.
    */
   public Time getCurrentTime(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getCurrentTimex(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		// The method name in {0} is a literal, not read from the stack, so a renamed or copied
		// method must have this text changed to keep the log accurate.
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"getCurrentTime", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Returns the Timestamp from getCurrentTimestampx for arg0, with arg0 as the only logged
    * argument.
    */
   public Timestamp getCurrentTimestamp(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getCurrentTimestampx(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		// {1} is the same fixed text in every method, so all lines from this class can be found by
		// that one value.
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"getCurrentTimestamp", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Returns the boolean from isCurrentlyNullx for arg0; like isNull, it is a separate remote call
    * each time.
    */
   public boolean isCurrentlyNull(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.isCurrentlyNullx(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"isCurrentlyNull", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Returns hasColumnx's boolean for arg0. A false answer and a failure are kept apart, since
    * only the failure path goes through the catch.
    */
   public boolean hasColumn(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.hasColumnx(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"hasColumn", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Returns the boolean from isInsertingx; with no arguments, only the context string is sent.
    */
   public boolean isInserting() 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.isInsertingx(clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		// Anything thrown from this finally block, including from the log call, would replace the
		// method's result or exception, so code added here must not throw.
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
		new Object[]{"isInserting", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) });
		}
	}


   }

   /**
    * Returns isUpdatingx's boolean. As in isInserting, the call carries only the context string,
    * and a checked cause inside an EJBException arrives as the EJBException.
    */
   public boolean isUpdating() 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.isUpdatingx(clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
		new Object[]{"isUpdating", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) });
		}
	}


   }

   /**
    * Returns the boolean from isDeletingx, unchanged.
    */
   public boolean isDeleting() 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.isDeletingx(clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 // Built inside the FINE check because filling in a stack trace takes time, which
			 // every call would otherwise pay.
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
		new Object[]{"isDeleting", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) });
		}
	}


   }

   /**
    * Returns hasErrorx's boolean. The delegate does not combine it with getErrors or
    * getErrorMessage; each is its own remote call.
    */
   public boolean hasError() 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.hasErrorx(clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		// If these patterns ever gain an apostrophe, it must be doubled, since MessageFormat
		// treats a single quote as the start of a quoted section and would hide the placeholders
		// after it.
		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
		new Object[]{"hasError", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) });
		}
	}


   }

   /**
    * Passes the tcDataSetData object to loadDataSetDatax as received, with no null check in this
    * class.
    */
   public void loadDataSetData(tcDataSetData arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     tcADP.loadDataSetDatax(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		// The object is logged through its toString, whatever text that gives, or the word null.
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"loadDataSetData", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Returns the tcDataSetData from extractDataSetDatax without inspecting it; the returned object
    * is not logged.
    */
   public tcDataSetData extractDataSetData() 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.extractDataSetDatax(clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
		new Object[]{"extractDataSetData", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) });
		}
	}


   }

   /**
    * Forwards arg0 to setSourceSystemx unchanged and logs it as the only argument.
    */
   public void setSourceSystem(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     tcADP.setSourceSystemx(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"setSourceSystem", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Returns getSourceSystemx's String as given.
    */
   public String getSourceSystem() 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getSourceSystemx(clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
		new Object[]{"getSourceSystem", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) });
		}
	}


   }

   /**
    * Returns the boolean from okayToInsertx; this class takes no action on the answer and does not
    * guard insertion with it.
    */
   public boolean okayToInsert() 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.okayToInsertx(clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
		new Object[]{"okayToInsert", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) });
		}
	}


   }

   /**
    * Returns okayToUpdatex's boolean; the caller decides what to do with it.
    */
   public boolean okayToUpdate() 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.okayToUpdatex(clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
		new Object[]{"okayToUpdate", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) });
		}
	}


   }

   /**
    * Returns the boolean from okayToDeletex, with no link to delete or deleteAdapter inside this
    * class.
    */
   public boolean okayToDelete() 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.okayToDeletex(clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
		new Object[]{"okayToDelete", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) });
		}
	}


   }

   /**
    * Returns the int from getSqlOperationx; the code is passed back as is, with no decoding here.
    */
   public int getSqlOperation() 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getSqlOperationx(clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
		new Object[]{"getSqlOperation", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) });
		}
	}


   }

   /**
    * Returns getClassModifierTypex's int as given, with no decoding of the value in this class.
    */
   public int getClassModifierType() 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getClassModifierTypex(clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
		new Object[]{"getClassModifierType", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) });
		}
	}


   }

   /**
    * Forwards three strings and a boolean, in that order, to introspectAPIx, and returns its
    * boolean.
    */
   public boolean introspectAPI(String arg0, String arg1, String arg2, boolean arg3) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.introspectAPIx(arg0, arg1, arg2, arg3, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		// Four arguments fill {5} to {8}; the boolean arg3 is boxed and logged as true or false.
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
		new Object[]{"introspectAPI", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0, ""+(Object)arg1, ""+(Object)arg2, ""+(Object)arg3});
		}
	}


   }

   /**
    * Passes the int to getMethodModifierTypex and returns its int. Concatenation turns arg0 into
    * plain decimal text, so 1000 is logged as 1000, not 1,000.
    */
   public int getMethodModifierType(int arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getMethodModifierTypex(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"getMethodModifierType", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Passes arg0 to getConstructorParametersx and returns the String array reference it receives.
    */
   public String[] getConstructorParameters(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getConstructorParametersx(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"getConstructorParameters", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Passes arg0 to getMethodParametersx and returns its String array; the delegate keeps no list
    * of names to check arg0 against.
    */
   public String[] getMethodParameters(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getMethodParametersx(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"getMethodParameters", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Returns the String array from getMethodNamesx; only the context string is sent.
    */
   public String[] getMethodNames() 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getMethodNamesx(clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
		new Object[]{"getMethodNames", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) });
		}
	}


   }

   /**
    * Returns getConstructorNamesx's String array, unchecked.
    */
   public String[] getConstructorNames() 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getConstructorNamesx(clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
		new Object[]{"getConstructorNames", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) });
		}
	}


   }

   /**
    * Returns the String from getMethodReturnTypex for arg0, with arg0 logged.
    */
   public String getMethodReturnType(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getMethodReturnTypex(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"getMethodReturnType", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }

   /**
    * Returns deleteAdapterx's boolean. It is laid out like delete but reaches a different bean
    * method, so the two are not interchangeable from this class's side.
    */
   public boolean deleteAdapter() 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.deleteAdapterx(clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
		new Object[]{"deleteAdapter", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) });
		}
	}


   }

   /**
    * Returns the String array from getUtilClassesInPathx; no argument besides the context goes
    * out.
    */
   public String[] getUtilClassesInPath() 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getUtilClassesInPathx(clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
		new Object[]{"getUtilClassesInPath", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) });
		}
	}


   }

   /**
    * Returns getXLApiClassesInPathx's String array as received.
    */
   public String[] getXLApiClassesInPath() 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getXLApiClassesInPathx(clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
		new Object[]{"getXLApiClassesInPath", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) });
		}
	}


   }

   /**
    * Forwards the directory argument to getClassFilesInDirx and returns its array. The path string
    * is logged verbatim and not checked here.
    */
   public String[] getClassFilesInDir(String arg0) 
   {
     if(ContextManager.getContext() == null) ClientContextSetter.setClientContext(); 
     String clientContext =null;


      try {
        clientContext = ContextManager.wrapContext();
       } catch (Exception ex) {
          ex.printStackTrace();
        }
      long start = System.currentTimeMillis();

     try {
	  
     return tcADP.getClassFilesInDirx(arg0, clientContext);
     }catch(EJBException e)
	{	
			
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException) e.getCause();
	}
		
   	
	throw e;
	}


  finally {

		Logger perfLogger =Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(Level.FINE)) {
			 StackTraceElement[] stElems = (new Exception()).getStackTrace();	
			 StackTraceElement uiStackElem=null;
			 for(int i=0; i<stElems.length && uiStackElem==null; i++) {
				if(stElems[i].getClassName().contains(".ui.")) {
					uiStackElem=stElems[i];
				}
		}
		perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
		new Object[]{"getClassFilesInDir", "tcADP", uiStackElem!=null? uiStackElem.getClassName():"NON-UI Class", uiStackElem!=null?uiStackElem.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-start ) , ""+(Object)arg0});
		}
	}


   }




   

     /**
      * Runs during deserialization. After the default read, it fetches the bean named tcADPEJB as
      * a tcADPExtended from the bean factory, so a deserialized delegate uses whatever that
      * factory holds under the name, not the JNDI names from the constructor. Anything getBean
      * throws ends deserialization with that exception.
      */
     private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException  {
       // Keeps the default stream format; with no non-transient fields declared, it mainly
       // consumes this class's part of the stream so that reading stays in step with default
       // serialization.
       ois.defaultReadObject();

	// the EJB reference is transient, so look it up again after deserialization
	tcADP = SpringBeanFactory.getBean("tcADPEJB",tcADPExtended.class);

     }




/**
 * Replaces the bean reference used by every later forwarding call. Passing null makes the next
 * call fail with a NullPointerException, which skips the EJBException handling but is still timed
 * and logged by the finally block.
 */
public void settcADP(tcADPExtended tcADP2) {
	// Assigned without a check or synchronization, so a call already in progress in another thread
	// may still use the previous reference.
	this.tcADP =tcADP2;
	
}
}
