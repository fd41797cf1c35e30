/*
 * Client-side proxy that forwards each tcADT operation to a remote session bean of type
 * tcADTExtended, held in one transient field. The bean reference comes from a JNDI lookup in the
 * JndiTemplate constructor, from settcADT, or from the Spring bean factory when an instance is
 * deserialized. Every public operation follows the same sequence. It makes sure a platform context
 * exists and wraps it into an id string. It then calls the matching remote method whose name ends
 * in x, with that id appended as the last argument. An EJBException is unwrapped to its
 * RuntimeException cause when it has one. In a finally block, the elapsed time and the nearest
 * caller frame from a .ui. package are logged whenever the oracle.iam.clientperf logger is at
 * FINE.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Implements tcADT purely by delegation: each operation is passed to the bean in the tcADT field.
 * Serializable is honoured by skipping that field on write and rebuilding it in readObject,
 * because a live bean reference is not written with the object.
 */
public class tcADTDelegate
    implements tcADT, Serializable
{
	/**
	 * Leaves the bean reference null. settcADT must be called, or the instance must come from
	 * deserialization, before any operation is used; until then every forwarded call dereferences
	 * a null field.
	 */
	public tcADTDelegate() throws NoSuchServiceException{ }
    /**
     * Looks the bean up through the given JndiTemplate, with the server kind deciding both the
     * JNDI name and how the result is typed. A NamingException from either branch is rethrown as
     * NoSuchServiceException, so callers handle one failure type whatever server runs the code.
     */
    public tcADTDelegate(JndiTemplate jndiTemplate) 
    	throws NoSuchServiceException
    {
    	try
		{
	        // On WebSphere the lookup returns an RMI-IIOP stub, which has to pass through
	        // PortableRemoteObject.narrow before it may be used as tcADTExtended. A plain cast is
	        // not the supported way to type such a stub.
	        if(OIMPlatformFactory.isWebSphere())
			{ 
				tcADT = 
	            		(tcADTExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcADTRemote"), 
	                    tcADTExtended.class);
			} 
			else
			{
				
				// On other servers the name has the form bean#interface. The two-argument
				// JndiTemplate.lookup checks the found object against tcADTExtended and reports a
				// mismatch as a NamingException subtype, which the catch below also wraps.
				tcADT = 
	            	jndiTemplate.lookup("ejb.stateful.tcADT#com.selmedor.xl.ejb.interfaces.tcADTRemote",
	                tcADTExtended.class);
			}
		}
		catch(NamingException e)
		{
		    // The original NamingException is kept as the cause, so the failing name and the
		    // server's reason stay reachable from the NoSuchServiceException.
		    throw new NoSuchServiceException(e);
		}
    }

    /**
     * Returns the boolean the bean reports for colName via getBooleanx. This method is the model
     * for every operation below: context setup, one remote call carrying the wrapped context id,
     * EJBException unwrapping, and timed logging in finally. The other methods differ only in the
     * remote method called, its arguments and the log text.
     */
    public boolean getBoolean(String colName)
    {
  
            //Create context + sessionID     
            if (ContextManager.getContext()==null) {
              // Runs only when the thread has no platform context, so that wrapContext below has
              // something to wrap. A thread that already carries a context keeps it untouched.
              ClientContextSetter.setClientContext();
            }
            // Starts as null and stays null if wrapping fails, so the remote call below may
            // receive a null id.
            String eId = null;
            try {                                      
              // Turns the current context into the string id that every remote x method takes as
              // its final parameter. This is how the caller's context travels with the call.
              eId = ContextManager.wrapContext();
            } catch (Exception e) {
               // A failure here is only printed to standard error and is not rethrown, so the
               // operation still goes ahead, with the null id from above.
               e.printStackTrace();
            }

            //Start API Perf                       
            final long __start = System.currentTimeMillis();
            
        // The timer starts just before this try, so the logged TIME covers the remote call plus
        // the finally work up to the point where the elapsed value is computed. It does not
        // include the context setup above.
        try{       	
            // Inside these methods, tcADT names the field rather than the interface of the same
            // name, because Java resolves a simple name to a variable before a type.
            return tcADT.getBooleanx(colName, eId);
         } catch (javax.ejb.EJBException _e) {
          // A container usually wraps a bean's unchecked exception in EJBException. When the cause
          // is a RuntimeException, that cause is thrown instead, so the caller sees, for example,
          // the original IllegalStateException rather than the wrapper.
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              // Any other EJBException is rethrown unchanged: one with a checked cause, or one
              // with no cause at all. Exceptions that are not EJBException are not caught and pass
              // straight through.
              throw _e;
          }
        } finally {
          // The finally block runs both on success and on every exception path, so failed calls
          // are timed and logged as well. It can only replace the outcome if logging itself
          // throws.
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          // Capturing a stack trace is costly, so it happens only when FINE is enabled for this
          // logger. With FINE off, the finally block costs one logger lookup and one level check.
          if (__log.isLoggable(Level.FINE))
          {
            // The Exception is created only for its stack trace and is never thrown. Frame 0 is
            // this method, frame 1 is its caller, and so on outward.
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            // The loop stops at the first frame whose class name contains .ui., so the innermost
            // UI caller wins. Example: frames tcADTDelegate.getBoolean, x.ui.Form.load and
            // x.ui.Main.run select Form.load. Frame 0 never matches, because this class's own
            // package has no .ui. segment.
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            // Placeholders {0} to {5} are the method name, the fixed label tcADT, the UI class,
            // the UI method, the elapsed milliseconds and colName. Without a UI frame, the
            // literals NON-UI Class and NON-UI Method fill {2} and {3}. Example: 12 ms from
            // x.ui.Form.load for column A gives UI:[x.ui.Form,load] TIME:[12] ARGS: [arg0:A ].
            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getBoolean", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName });           
          }
                      
        }
    }

    /**
     * Reads colName as a byte via getBytex. The signature declares no checked exceptions, so
     * anything the bean reports arrives unchecked. The catch below only reshapes EJBException; any
     * other unchecked exception reaches the caller exactly as thrown.
     */
    public byte getByte(String colName)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            // Called only when getContext returns null; an existing context is used as it is, and
            // this proxy never replaces or clears one.
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        // The byte is passed straight through with no range or validity check. As a primitive it
        // cannot carry null.
        return tcADT.getBytex(colName, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getByte", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName });           
          }
                      
      }                   
    }

    /**
     * Reads colName as a short via getShortx. The return expression is evaluated before finally
     * runs, so the logging can delay the result but never alter it; only an exception thrown from
     * logging would replace it.
     */
    public short getShort(String colName)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.getShortx(colName, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              // The cast cannot fail because instanceof was checked first. Throwing the cause
              // discards the EJBException, including its own stack trace, from what the caller
              // sees.
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getShort", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName });           
          }
                      
      }                   
    }

    /**
     * Reads colName as an int via getIntx. The standard logging formatter expands these {n}
     * messages with MessageFormat, which prints the Long elapsed time with locale grouping. For
     * example, 1234 ms may therefore appear as TIME:[1,234], while concatenated arguments such as
     * colName print unformatted.
     */
    public int getInt(String colName)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.getIntx(colName, eId);
        } catch (javax.ejb.EJBException _e) {
          // getCause returns null for an EJBException built without a cause. instanceof on null is
          // false, so such an exception takes the else branch and is rethrown as it is.
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getInt", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName });           
          }
                      
      }                   
    }

    /**
     * Reads colName as a long via getLongx; the full 64-bit value comes back unchanged. Getters
     * log their inputs only and never the returned value, so the perf log cannot reveal what was
     * read.
     */
    public long getLong(String colName)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.getLongx(colName, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            // getStackTrace may return an empty array when the JVM omits frames. The i < l.size()
            // bound then ends the loop at once and leaves ui null, which selects the NON-UI
            // placeholders.
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getLong", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName });           
          }
                      
      }                   
    }

    /**
     * Reads colName as a float via getFloatx. Logger.getLogger with the fixed name returns the
     * shared logger of that name, so setting oracle.iam.clientperf to FINE in the logging
     * configuration enables these records for every method here at once.
     */
    public float getFloat(String colName)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.getFloatx(colName, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            // Arrays.asList wraps the trace array without copying it, so l.get(i) reads the
            // captured frames directly.
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getFloat", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName });           
          }
                      
      }                   
    }

    /**
     * Reads colName as a double via getDoublex. NaN or an infinity from the bean is returned as
     * is, because nothing here inspects the value.
     */
    public double getDouble(String colName)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.getDoublex(colName, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              // Only the direct cause is examined. If that cause is itself a wrapper around a
              // RuntimeException, the wrapper is what the caller receives.
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDouble", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName });           
          }
                      
      }                   
    }

    /**
     * Asks the bean to persist through savex and returns its boolean. With no arguments, the
     * message ends in ARGS: [] and the parameter array holds only {0} to {4}. Logging an argument
     * would need both a new placeholder and a new array element in the matching position.
     */
    public boolean save()
    {
          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
          // The boolean is the bean's own answer. A false result and a thrown exception are
          // distinct outcomes, and the caller must handle each separately.
          return tcADT.savex(eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            // The elapsed value is computed while the parameter array is built, after the stack
            // scan. The scan time is therefore included in TIME whenever FINE is on.
            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "save", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start)  });           
          }
                      
      }                   
	}

    /**
     * Sends value for colName to the bean through setBooleanx. The method returns nothing, so
     * success means returning without an exception. The log adds {6} for value, which renders as
     * true or false.
     */
    public void setBoolean(String colName, boolean value)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        // The wrapped id goes last, after the business arguments, which is the same position used
        // by every x method in this class.
        tcADT.setBooleanx(colName, value, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setBoolean", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName  , ""+value  });           
          }
                      
      }                   
    }

    /**
     * Sends a byte for colName via setBytex. String concatenation renders the signed value, so a
     * byte holding the bit pattern 0xFF logs as -1.
     */
    public void setByte(String colName, byte value)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        tcADT.setBytex(colName, value, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setByte", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName  , ""+value  });           
          }
                      
      }                   
    }

    /**
     * Sends a double via setDoublex. Double.toString produces the log text, so 10000000.0 logs as
     * 1.0E7, 0.5 as 0.5, and NaN as NaN.
     */
    public void setDouble(String colName, double value)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        tcADT.setDoublex(colName, value, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setDouble", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName  , ""+value  });           
          }
                      
      }                   
    }

    /**
     * Sends a float via setFloatx, without widening it to double on the way. In the log, 0.1f
     * appears as 0.1, because Float.toString prints the shortest text that identifies the float.
     */
    public void setFloat(String colName, float value)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        tcADT.setFloatx(colName, value, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setFloat", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName  , ""+value  });           
          }
                      
      }                   
    }

    /**
     * Sends an int via setIntx. The log shows plain decimal, so 12345 appears as 12345, because
     * concatenation with an empty string uses Integer.toString rather than the grouped number
     * formatting applied to TIME.
     */
    public void setInt(String colName, int value)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        tcADT.setIntx(colName, value, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setInt", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName  , ""+value  });           
          }
                      
      }                   
    }

    /**
     * Sends a long via setLongx. Long.MAX_VALUE logs as 9223372036854775807, since concatenation
     * does no grouping.
     */
    public void setLong(String colName, long value)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        tcADT.setLongx(colName, value, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setLong", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName  , ""+value  });           
          }
                      
      }                   
    }

    /**
     * Sends a short via setShortx. A caller holding an int has to cast, and casting 40000 to short
     * yields -25536 before the value ever reaches this method.
     */
    public void setShort(String colName, short value)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        tcADT.setShortx(colName, value, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setShort", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName  , ""+value  });           
          }
                      
      }                   
    }

    /**
     * Asks the bean to delete through deletex and returns its boolean. Like save, it takes no
     * arguments and logs ARGS: [], with five parameters.
     */
    public boolean delete()
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.deletex(eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "delete", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start)  });           
          }
                      
      }                   
    }

    /**
     * Passes a table name and a key given as bytes to initializex. The log prints keyValue through
     * the array's default toString, a type tag plus identity hash such as [B@1b6d3586, not the key
     * bytes, so two logs of equal keys need not match.
     */
    public void initialize(String tableName, byte keyValue[])
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        tcADT.initializex(tableName, keyValue, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "initialize", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+tableName  , ""+keyValue  });           
          }
                      
      }                   
    }

    /**
     * Sends a java.sql.Timestamp via setTimestampx. The log uses Timestamp.toString, in the form
     * yyyy-mm-dd hh:mm:ss.fffffffff. A null value logs as null and is still forwarded to the bean.
     */
    public void setTimestamp(String colName, Timestamp value)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        tcADT.setTimestampx(colName, value, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setTimestamp", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName  , ""+value  });           
          }
                      
      }                   
    }

    /**
     * Reads colName as a String via getStringx. No null handling is done here, so whatever the
     * bean returns, null included, reaches the caller.
     */
    public String getString(String colName)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.getStringx(colName, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getString", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName });           
          }
                      
      }                   
    }

    /**
     * Reads colName via getDatex. The Date here is the imported java.sql.Date, not java.util.Date,
     * so callers receive a value whose toString has the form yyyy-mm-dd.
     */
    public Date getDate(String colName)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.getDatex(colName, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDate", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName });           
          }
                      
      }                   
    }

    /**
     * Reads colName as java.sql.Time via getTimex. The column name is sent exactly as given,
     * without trimming or case change, and the same holds for every colName parameter in this
     * class.
     */
    public Time getTime(String colName)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.getTimex(colName, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTime", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName });           
          }
                      
      }                   
    }

    /**
     * Sends a Time via setTimex. The parameter spells out java.sql.Time although the import
     * already covers it; both spellings denote the same class. The value is logged through
     * Time.toString as hh:mm:ss, e.g. 09:05:00.
     */
    public void setTime(String colName, java.sql.Time value)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        tcADT.setTimex(colName, value, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            // The literal setTime in {0} is not derived from the method itself. Renaming the
            // method without editing this string leaves the log showing the old name, and the same
            // holds in every method here.
            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setTime", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName  , ""+value  });           
          }
                      
      }                   
    }

    /**
     * Reads colName as a Timestamp via getTimestampx. The logged ARGS holds only the column, so
     * the nanosecond part of the result never shows in the perf log.
     */
    public Timestamp getTimestamp(String colName)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.getTimestampx(colName, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTimestamp", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName });           
          }
                      
      }                   
    }

    /**
     * Sends a java.sql.Date via setDatex. The log shows Date.toString in yyyy-mm-dd form, or null
     * for a null value.
     */
    public void setDate(String colName, Date value)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        tcADT.setDatex(colName, value, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setDate", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName  , ""+value  });           
          }
                      
      }                   
    }

    /**
     * Fetches the bean's tcError array through getErrorsx. Nothing is logged as an argument, and
     * the array is returned untouched: an empty array and null both pass through without change.
     */
    public tcError[] getErrors()
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
         return tcADT.getErrorsx(eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getErrors", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start)  });           
          }
                      
      }                   
	}

    /**
     * Sends a String via setStringx. The log echoes value in full, so at FINE every string written
     * through this method appears in the perf log, with null shown as the text null.
     */
    public void setString(String colName, String value)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
         tcADT.setStringx(colName, value, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setString", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName  , ""+value  });           
          }
                      
      }                   
    }

    /**
     * Returns the bean's int code for the type of colName via getDataTypex. The meaning of each
     * code is defined on the bean side; this proxy neither checks nor maps it.
     */
    public int getDataType(String colName)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.getDataTypex(colName, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDataType", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName });           
          }
                      
      }                   
    }

    /**
     * Fetches a tcError array via getRejectionsx. It has the same shape as getErrors but uses a
     * separate remote method, and this proxy never combines the two results.
     */
    public tcError[] getRejections()
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.getRejectionsx(eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getRejections", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start)  });           
          }
                      
      }                   
    }

    /**
     * Reads colName as bytes via getByteArrayx. Only the column name is logged, so a large result
     * adds nothing to the log record.
     */
    public byte[] getByteArray(String colName)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.getByteArrayx(colName, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getByteArray", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName });           
          }
                      
      }                   
    }

    /**
     * Reads colName through getCurrentDatex, a remote method separate from getDatex. Both return
     * java.sql.Date, and this proxy does not relate their results.
     */
    public Date getCurrentDate(String colName)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.getCurrentDatex(colName, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentDate", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName });           
          }
                      
      }                   
    }

    /**
     * Asks the bean through isNullx whether colName is null. The primitive getters above cannot
     * themselves return null, so they report nothing about nullness.
     */
    public boolean isNull(String colName)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.isNullx(colName, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "isNull", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName });           
          }
                      
      }                   
    }

    /**
     * Sends the isnull flag for colName via setNullx. The flag is logged as arg1, for example
     * ARGS: [arg0:A arg1:true ].
     */
    public void setNull(String colName, boolean isnull)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        tcADT.setNullx(colName, isnull, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setNull", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName  , ""+isnull  });           
          }
                      
      }                   
    }

    /**
     * Sets the bean's table name via setTableNamex, forwarding null or empty text as it is. It is
     * logged as arg0.
     */
    public void setTableName(String tableName)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  

        tcADT.setTableNamex(tableName, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setTableName", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+tableName });           
          }
                      
      }                   
    }

    /**
     * Reads the table name back via getTableNamex. The proxy keeps no copy of it, so the answer
     * always comes from the bean, even immediately after setTableName.
     */
    public String getTableName()
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  

        return tcADT.getTableNamex(eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getTableName", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start)  });           
          }
                      
      }                   
    }

    /**
     * Sets the bean's key name via setKeyNamex. It follows the same one-argument shape and arg0
     * logging as setTableName.
     */
    public void setKeyName(String keyName)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        tcADT.setKeyNamex(keyName, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setKeyName", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+keyName });           
          }
                      
      }                   
    }

    /**
     * Reads the key name from the bean via getKeyNamex. The log record has ARGS: [] because the
     * method takes no parameters.
     */
    public String getKeyName()
    {
          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.getKeyNamex(eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getKeyName", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start)  });           
          }
                      
      }                   
    }

    /**
     * Reads colName through getCurrentBooleanx, a remote method separate from getBooleanx; which
     * of the two a caller wants is decided on the bean side.
     */
    public boolean getCurrentBoolean(String colName)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.getCurrentBooleanx(colName, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentBoolean", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName });           
          }
                      
      }                   
    }

    /**
     * Reads colName via getCurrentBytex. The signature needs no throws clause, because both
     * exceptions this method can rethrow, EJBException and RuntimeException, are unchecked.
     */
    public byte getCurrentByte(String colName)
    {
          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.getCurrentBytex(colName, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentByte", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName });           
          }
                      
      }                   
    }

    /**
     * Reads colName as bytes via getCurrentByteArrayx. The array comes back to the caller exactly
     * as the remote call returns it.
     */
    public byte[] getCurrentByteArray(String colName)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.getCurrentByteArrayx(colName, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentByteArray", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName });           
          }
                      
      }                   
    }

    /**
     * Sends bytes for colName via setByteArrayx. The log's arg1 is the array's default toString, a
     * type tag and identity hash rather than the content, so even a very large array adds only a
     * short string to the record.
     */
    public void setByteArray(String colName, byte value[])
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
          tcADT.setByteArrayx(colName, value, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setByteArray", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName  , ""+value  });           
          }
                      
      }                   
    }

    /**
     * Reads colName via getCurrentDoublex. As with every getter, an EJBException is unwrapped only
     * one level, and only when its cause is unchecked.
     */
    public double getCurrentDouble(String colName)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.getCurrentDoublex(colName, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentDouble", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName });           
          }
                      
      }                   
    }

    /**
     * Reads colName via getCurrentFloatx. The result is returned as a float, so a caller comparing
     * it with a double literal should keep float rounding in mind, e.g. 0.1f is not equal to 0.1.
     */
    public float getCurrentFloat(String colName)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.getCurrentFloatx(colName, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentFloat", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName });           
          }
                      
      }                   
    }

    /**
     * Reads colName via getCurrentIntx. When wrapContext fails, this call still runs with a null
     * id, and how the bean treats that is decided on the remote side.
     */
    public int getCurrentInt(String colName)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.getCurrentIntx(colName, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentInt", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName });           
          }
                      
      }                   
    }

    /**
     * Reads colName via getCurrentLongx. The timer value __start is a local final, so concurrent
     * calls on the same proxy each time themselves independently.
     */
    public long getCurrentLong(String colName)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.getCurrentLongx(colName, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentLong", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName });           
          }
                      
      }                   
    }

    /**
     * Reads colName via getCurrentShortx. The loop condition tests ui before each step, so after
     * the first match no further frames are examined, however deep the stack is.
     */
    public short getCurrentShort(String colName)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.getCurrentShortx(colName, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentShort", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName });           
          }
                      
      }                   
    }

    /**
     * Reads colName via getCurrentStringx. In the log parameters, new Long boxes the elapsed time
     * because the array holds Objects, and the two ternaries select from a single frame, so class
     * and method always match each other.
     */
    public String getCurrentString(String colName)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.getCurrentStringx(colName, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentString", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName });           
          }
                      
      }                   
    }

    /**
     * Returns the text the bean produces for colName via getSqlTextx. This proxy does not parse,
     * check or cache that text.
     */
    public String getSqlText(String colName)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.getSqlTextx(colName, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getSqlText", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName });           
          }
                      
      }                   
    }

    /**
     * Returns the text from getCurrentSqlTextx. Its logging is identical to getSqlText's apart
     * from the {0} name, which lets the two be told apart in the perf log.
     */
    public String getCurrentSqlText(String colName)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.getCurrentSqlTextx(colName, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentSqlText", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName });           
          }
                      
      }                   
    }

    /**
     * Reads colName as a Time via getCurrentTimex. The {1} label is the literal tcADT in every
     * method here, so filtering the perf log on that label selects all calls made through this
     * class.
     */
    public Time getCurrentTime(String colName)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.getCurrentTimex(colName, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentTime", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName });           
          }
                      
      }                   
    }

    /**
     * Reads colName as a Timestamp via getCurrentTimestampx. The result is handed back without
     * conversion to any other time type.
     */
    public Timestamp getCurrentTimestamp(String colName)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.getCurrentTimestampx(colName, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentTimestamp", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName });           
          }
                      
      }                   
    }

    /**
     * Asks the bean through isCurrentlyNullx about nullness of colName. This is a separate remote
     * method from isNullx, and the two answers are not combined here.
     */
    public boolean isCurrentlyNull(String colName)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.isCurrentlyNullx(colName, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "isCurrentlyNull", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+colName });           
          }
                      
      }                   
    }

    /**
     * Asks the bean whether columnName exists via hasColumnx. The parameter is named columnName
     * here instead of colName, but it still appears in the log as arg0.
     */
    public boolean hasColumn(String columnName)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.hasColumnx(columnName, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "hasColumn", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+columnName });           
          }
                      
      }                   
    }

    /**
     * Returns the bean's isInsertingx flag. Along with isUpdating and isDeleting it forms three
     * independent remote queries, and this proxy does not check whether they are mutually
     * exclusive.
     */
    public boolean isInserting()
    {
          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.isInsertingx(eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isInserting", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start)  });           
          }
                      
      }                   
    }

    /**
     * Returns the bean's isUpdatingx flag, taking no arguments and logging ARGS: [].
     */
    public boolean isUpdating()
    {
          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.isUpdatingx(eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isUpdating", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start)  });           
          }
                      
      }                   
    }

    /**
     * Returns the bean's isDeletingx flag. Each call is a fresh remote round trip, because nothing
     * is cached between calls.
     */
    public boolean isDeleting()
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.isDeletingx(eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isDeleting", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start)  });           
          }
                      
      }                   
    }

    /**
     * Returns the bean's hasErrorx flag. A caller that also wants the details must make a second
     * call, getErrors, which is a separate round trip.
     */
    public boolean hasError()
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.hasErrorx(eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "hasError", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start)  });           
          }
                      
      }                   
    }

    /**
     * Hands a tcDataSetData to the bean via loadDataSetDatax. The log shows arg0 through the
     * object's own toString, or null when data is null.
     */
    public void loadDataSetData(tcDataSetData data)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        tcADT.loadDataSetDatax(data, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "loadDataSetData", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+data });           
          }
                      
      }                   
    }

    /**
     * Fetches a tcDataSetData from the bean via extractDataSetDatax and returns it unchanged,
     * logging no arguments.
     */
    public tcDataSetData extractDataSetData()
    {
          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.extractDataSetDatax(eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "extractDataSetData", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start)  });           
          }
                      
      }                   
    }

    
    /**
     * Sets the source system name on the bean via setSourceSystemx. The value is logged as arg0,
     * and null is forwarded and logged as null.
     */
    public void setSourceSystem(String sourceSystem)
    {
          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        tcADT.setSourceSystemx(sourceSystem, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setSourceSystem", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+sourceSystem });           
          }
                      
      }                   
    }

    /**
     * Reads the source system name from the bean via getSourceSystemx. No local copy exists, so
     * each call goes to the bean.
     */
    public String getSourceSystem()
    {
          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.getSourceSystemx(eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getSourceSystem", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start)  });           
          }
                      
      }                   
    }

    /**
     * Returns the bean's answer from okayToInsertx. This proxy never consults it before save or
     * any other call, so any such gating is left to the caller.
     */
    public boolean okayToInsert()
    {
          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
          return tcADT.okayToInsertx(eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToInsert", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start)  });           
          }
                      
      }                   
    }

    /**
     * Returns the bean's answer from okayToUpdatex. The opening brace sits on the signature line
     * here, but the body is the same pattern as every other method.
     */
    public boolean okayToUpdate(){

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.okayToUpdatex(eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToUpdate", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start)  });           
          }
                      
      }                   
    }

    /**
     * Returns the bean's answer from okayToDeletex. It is not checked automatically by delete in
     * this class.
     */
    public boolean okayToDelete()
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.okayToDeletex(eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToDelete", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start)  });           
          }
                      
      }                   
    }

    /**
     * Returns the bean's int code from getSqlOperationx, unmapped. The meaning of each code lies
     * with the bean.
     */
    public int getSqlOperation()
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        return tcADT.getSqlOperationx(eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getSqlOperation", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start)  });           
          }
                      
      }                   
    }

    /**
     * Passes table name, key name and key bytes to ADT_initializex. The log uses three argument
     * slots, {5} to {7}, and keyValue appears there as the array's identity string rather than its
     * content.
     */
    public void ADT_initialize(String tableName, String keyName, byte keyValue[])
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        tcADT.ADT_initializex(tableName, keyName, keyValue, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            // The order of the parameter array must match the placeholders: tableName is {5},
            // keyName is {6} and keyValue is {7}. Swapping two elements would mislabel the
            // arguments in the log.
            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "ADT_initialize", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+tableName  , ""+keyName  , ""+keyValue  });           
          }
                      
      }                   
    }

    /**
     * Passes a table name to ADT_deleteATPEntriesx. The pattern is the same as setTableName: one
     * argument, logged as arg0.
     */
    public void ADT_deleteATPEntries(String tableName)
    {

          //Create context + sessionID     
          if (ContextManager.getContext()==null) {
            ClientContextSetter.setClientContext();
          }
          String eId = null;
          try {                                      
            eId = ContextManager.wrapContext();
          } catch (Exception e) {
             e.printStackTrace();
          }

          //Start API Perf                       
          final long __start = System.currentTimeMillis();
          
      try{                  
        tcADT.ADT_deleteATPEntriesx(tableName, eId);
        } catch (javax.ejb.EJBException _e) {
          if (_e.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException)_e.getCause();
          } else
          {
              throw _e;
          }
        } finally {
          final Logger __log = Logger.getLogger("oracle.iam.clientperf");
          if (__log.isLoggable(Level.FINE))
          {
            final java.util.List<StackTraceElement> l = java.util.Arrays.asList(new java.lang.Exception().getStackTrace());
            StackTraceElement ui = null;
            for(int i = 0; i < l.size() && ui==null; i++)
            {
                if (l.get(i).getClassName().contains(".ui.")){
                    ui = l.get(i);
                }
            }

            __log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "ADT_deleteATPEntries", "tcADT", (ui!=null)?ui.getClassName():"NON-UI Class", (ui!=null)? ui.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - __start) ,""+tableName });           
          }
                      
      }                   
    }


    
    /**
     * Replaces the bean reference with the given tcADTExtended. Used together with the no-arg
     * constructor, it sets the reference that every forwarded call dereferences; a null argument
     * is stored without any check.
     */
    public void settcADT(com.selmedor.xl.ejb.interfaces.tcADTExtended tcADT) {
        this.tcADT = tcADT;
    }

    /**
     * Java serialization calls this private hook. defaultReadObject runs first to consume the
     * stream's default fields, and then the transient bean reference, which was never written, is
     * refilled from the Spring bean named tcADTEJB. After deserialization the proxy therefore
     * points at whatever that bean is on the reading side, not at the reference the writer held.
     */
    private void readObject(java.io.ObjectInputStream s)
            throws java.io.IOException, java.lang.ClassNotFoundException {
        s.defaultReadObject();
        tcADT = SpringBeanFactory.getBean("tcADTEJB",
            com.selmedor.xl.ejb.interfaces.tcADTExtended.class);
    }

    /**
     * The only field: the remote bean that every operation forwards to. It is transient, so
     * serialization skips it, and it is set by the constructors, settcADT or readObject before
     * use.
     */
    private transient com.selmedor.xl.ejb.interfaces.tcADTExtended tcADT;
    
}
