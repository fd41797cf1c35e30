/*
 * Forwards every typed column getter and setter, record operation and status query to a remote
 * tcRGSExtended reference held in one transient field, adding a wrapped context id as the last
 * argument of each remote call. Each forwarding method runs the same steps in the same order: make
 * sure a platform context exists, wrap it into an id string, note the clock, call the remote
 * method, rethrow the cause of an EJBException when that cause is a RuntimeException, and in a
 * finally block log the elapsed time and the nearest caller frame whose class name contains ".ui."
 * when the performance logger allows FINE. The reference comes from one of three places: the JNDI
 * constructor, settcRGS, or a Spring bean lookup during deserialization. The no-argument
 * constructor leaves it null, so one of the other two must run before any forwarding call.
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
 * Implements tcRGS purely by delegation: it keeps no column values, flags or errors of its own, so
 * every result a caller sees comes from the remote reference. Serializable lets it travel inside a
 * serialized owner, but the remote reference does not travel with it; readObject fetches a fresh
 * one on the receiving side.
 */
public class tcRGSDelegate
    implements tcRGS, Serializable {

    /**
     * Transient, so Java serialization neither writes nor reads it, and readObject must refill it.
     * It is null after the no-argument constructor until settcRGS runs. No forwarding method
     * checks it for null, so using an unarmed delegate fails with a NullPointerException at the
     * remote call line. That exception is not an EJBException, so it bypasses the unwrapping catch
     * and propagates after the finally block logs.
     */
    private transient tcRGSExtended tcRGS;

    

    /**
     * Builds a delegate with no remote reference; the caller must supply one through settcRGS
     * before any forwarding method is used. The body is empty, so the declared
     * NoSuchServiceException cannot actually arise here.
     */
    public tcRGSDelegate() throws NoSuchServiceException  {
    }

    /**
     * Resolves the remote reference through the given JndiTemplate, choosing the lookup style by
     * platform. Any NamingException from either branch aborts construction, so a naming failure
     * never yields a delegate with a null reference from this constructor.
     */
    public tcRGSDelegate(final JndiTemplate jndiTemplate) throws NoSuchServiceException {
        try {
            // On WebSphere the looked-up object goes through PortableRemoteObject.narrow, the
            // RMI-IIOP way to turn a remote stub into the tcRGSExtended interface type; a plain
            // Java cast may not work on such a stub.
            if(OIMPlatformFactory.isWebSphere()){
                this.tcRGS = (tcRGSExtended) PortableRemoteObject.narrow(jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcRGSRemote"), tcRGSExtended.class);
            } else {
                // On other platforms the typed JndiTemplate lookup does the cast itself, using a
                // name of the form mapped-name#interface-class; Spring reports a bound object of
                // the wrong type as a NamingException subtype, which the catch below also handles.
                this.tcRGS = jndiTemplate.lookup("ejb.stateful.tcRGS#com.selmedor.xl.ejb.interfaces.tcRGSRemote", tcRGSExtended.class);
            }
        } catch(NamingException ne){
            // The NamingException is kept as the cause, so callers can still reach the original
            // JNDI error through getCause.
            throw new NoSuchServiceException(ne);
        }
    }

    /**
     * Returns the boolean that the remote getBooleanx yields for pColumnName. This body is the
     * template that every later forwarding method copies step for step. The comments here explain
     * each step once, and the later methods point out only what differs or what a given step means
     * for that method.
     */
    public boolean getBoolean(String pColumnName) {
        // Attaches a client context only when none is present; an existing context is reused as
        // is, so a context the caller already set is never replaced.
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        // Starts as null, so that if wrapContext throws, the remote call still runs with a null id
        // instead of stopping here. The exception's stack trace goes only to standard error and is
        // not passed on to the caller.
        String ctxId = null;
        try {
            // wrapContext turns the current context into the string id that every x-suffixed
            // remote method receives as its final argument. It has to run after the null-context
            // check above, so that there is a context to wrap.
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // The clock is read only after the context setup, so the logged TIME leaves out
        // ClientContextSetter and wrapContext. It covers the remote call, any exception unwrapping
        // and the stack walk in the finally block, because the subtraction is evaluated last,
        // inside the log call's argument array.
        long timeBefore = System.currentTimeMillis();
        try {
            // The primitive result goes straight back to the caller, but the finally block runs
            // first. The log therefore covers this call even though it never sees the returned
            // value.
            return tcRGS.getBooleanx(pColumnName, ctxId);
        } 
        catch (EJBException e)
        {
            // Only an EJBException whose cause is a RuntimeException is unwrapped. For example, an
            // IllegalStateException raised remotely and wrapped reaches the caller as
            // IllegalStateException. If getCause returns null or a checked exception, the
            // instanceof test fails and the EJBException itself propagates. Other runtime
            // exceptions never enter this catch.
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
            
            // These literals fill {1} and {0} of the log pattern. They are hand-written in each
            // method, so renaming or copying a method without changing apiName would make the logs
            // name the wrong method.
            String beanName =   "tcRGS";
            String apiName =    "getBoolean";
            // Logger.getLogger hands back the same named logger on every call, so looking it up
            // each time creates no new loggers. The level check that follows skips the stack
            // capture and all formatting whenever FINE is off.
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  // An Exception is created here only to capture the current stack; it is never
                  // thrown. Frame 0 is this delegate method itself, and its package has no ".ui."
                  // segment, so in practice the scan starts matching at the caller's frame.
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      // A plain substring test. A class named com.x.ui.Form matches, while
                      // com.x.uikit.Form does not because the dot after ui is required. The loop
                      // condition stops at the first match, so the frame nearest the call wins.
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  // Placeholders: {0} is apiName, {1} is beanName, {2} and {3} are the matched
                  // frame's class and method (or the NON-UI texts when nothing matched), {4} is
                  // the elapsed milliseconds and {5} is the column name. The + "" turns a null
                  // column name into the text "null". When a formatter applies MessageFormat, the
                  // Long in {4} is number-formatted, so 1234 may show a group separator, while the
                  // string in {5} prints as is.
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + ""});
            }
            
            
        }
    }
    
    /**
     * Returns the byte that getBytex gives for pColumnName. The result is never stored in a local
     * variable, so the finally block cannot log it; the log line records only the column name, the
     * caller frame and the elapsed time.
     */
    public byte getByte(String pColumnName) {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            // If wrapping fails here, getBytex still receives a null id after the stack trace is
            // printed. Whether the remote call accepts that id is decided remotely.
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            return tcRGS.getBytex(pColumnName, ctxId);
        } 
        catch (EJBException e)
        {
            // A RuntimeException cause is rethrown as itself. For example, a ClassCastException
            // raised remotely arrives as ClassCastException, while an EJBException with no cause
            // propagates unchanged.
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "getByte";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  // Capturing a stack trace costs more than the rest of the logging, which is why
                  // it sits inside the FINE check rather than before it.
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + ""});
            }
            
        }    
    }
    
    
    /**
     * Returns getShortx's value for pColumnName. A failed remote call still reaches the finally
     * block, so a failed read is logged with its elapsed time exactly like a successful one; the
     * log line does not show which of the two happened.
     */
    public short getShort(String pColumnName) {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // Worked example: with timeBefore at 5000, the remote call returning at 5030 and the stack
        // walk ending at 5031, TIME logs 31, because the subtraction happens after the walk.
        long timeBefore = System.currentTimeMillis();
        try {
            return tcRGS.getShortx(pColumnName, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "getShort";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            // With the logger at INFO or above this whole block is skipped, so the call costs only
            // the context handling and the remote round trip.
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + ""});
            }
            
        }    
    }
    
    
    /**
     * Forwards to getIntx with the column name and the wrapped id and returns the int unchanged.
     * No range check or default value is applied on this side, so any value or failure comes from
     * the remote implementation.
     */
    public int getInt(String pColumnName) {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            return tcRGS.getIntx(pColumnName, ctxId);
        } 
        catch (EJBException e)
        {
            // Unwrapping keeps the remote exception's own type; callers that catch a specific
            // RuntimeException subtype would otherwise see only EJBException.
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "getInt";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          // The first match is kept. With frames ordered delegate, a.ui.Panel,
                          // b.ui.Frame, the log names a.ui.Panel and its method, not the outer
                          // frame.
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + ""});
            }
            
        }    
    }
    
    
    /**
     * Returns getLongx's value for the column; the full 64-bit value passes through untouched. The
     * only long arithmetic in this method is the elapsed-time subtraction used for the log.
     */
    public long getLong(String pColumnName) {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            return tcRGS.getLongx(pColumnName, ctxId);
        } 
        catch (EJBException e)
        {
            // A non-runtime cause, such as a checked exception wrapped by the container, leaves
            // the EJBException to propagate, and its cause can still be inspected by the caller.
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "getLong";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + ""});
            }
            
        }    
    }

    /**
     * Returns getFloatx's float without any conversion, so special values such as NaN or infinity
     * reach the caller exactly as the remote method produced them.
     */
    public float getFloat(String pColumnName) {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // The reading is kept in a local variable rather than a field, so concurrent calls on the
        // same delegate each time only their own call.
        long timeBefore = System.currentTimeMillis();
        try {
            return tcRGS.getFloatx(pColumnName, ctxId);
        } 
        catch (EJBException e)
        {
            // The cast is safe at this point because the instanceof check has just confirmed the
            // cause's type; the cause object itself is rethrown, not a copy.
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "getFloat";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + ""});
            }
            
        }    
    }
    
    
    /**
     * Returns getDoublex's double for pColumnName unchanged. Each read is a separate remote round
     * trip with its own context wrap and its own log line, so reading several columns costs one
     * call each.
     */
    public double getDouble(String pColumnName) {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // Nothing is cached on this side; calling this twice for the same column asks the
            // remote reference twice.
            return tcRGS.getDoublex(pColumnName, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "getDouble";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + ""});
            }
            
        }    
    }

    /**
     * Asks the remote reference to save through savex and returns its boolean as is. The method
     * takes no arguments, so its log uses the shorter pattern ending in ARGS: [] with only the
     * five values {0} to {4}.
     */
    public boolean save() 
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // Only the context id is passed, so anything that save depends on must already have
            // been set through earlier calls on the same remote reference.
            return tcRGS.savex(ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "save";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  // The array holds exactly five elements to match placeholders {0} to {4}. Under
                  // MessageFormat a sixth element would be ignored and a missing one would leave
                  // its placeholder printed literally, so the pattern and the array must change
                  // together.
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore});
            }
            
        }    
    }
    
    
    /**
     * Forwards a boolean for pColumnName to setBooleanx. A setter has no return value, so the
     * finally block runs once the remote call completes or throws, and the log records both the
     * column name in {5} and the value in {6}.
     */
    public void setBoolean(String pColumnName,  boolean pValue) {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // The column name and the value are forwarded without a check, so a null or unknown
            // column name is handled only by the remote side.
            tcRGS.setBooleanx(pColumnName, pValue, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "setBoolean";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  // pValue + "" renders the boolean as "true" or "false". Both {5} and {6} are
                  // strings, so MessageFormat inserts them without any number formatting.
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + "", pValue + ""});
            }
            
        }    
    }    
    
    
    /**
     * Forwards the byte to setBytex. A caller that starts from an int must cast first, and a cast
     * such as (byte) 200 yields -56 before this method runs; that narrowed value is both sent and
     * logged.
     */
    public void setByte(String pColumnName,  byte pValue) {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            tcRGS.setBytex(pColumnName, pValue, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "setByte";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  // The byte is written as its signed decimal text, so -56 logs as "-56".
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + "", pValue + ""});
            }
            
        }    
    }
    
    
    /**
     * Forwards the double to setDoublex for pColumnName. The log uses string concatenation, so 0.1
     * appears as "0.1" and 1e10 as "1.0E10", which are Double.toString forms rather than
     * locale-formatted numbers.
     */
    public void setDouble(String pColumnName,  double pValue) {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // The value is forwarded as a primitive; nothing here checks it for NaN or infinity.
            tcRGS.setDoublex(pColumnName, pValue, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "setDouble";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + "", pValue + ""});
            }
            
        }    
    }
    
    
    /**
     * Forwards the float to setFloatx. A double that the caller narrowed to float has already lost
     * precision when it arrives here, and Float.toString is used for the log, so 3.0f logs as
     * "3.0".
     */
    public void setFloat(String pColumnName,  float pValue) {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            tcRGS.setFloatx(pColumnName, pValue, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "setFloat";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + "", pValue + ""});
            }
            
        }    
    }
    
    /**
     * Forwards the int to setIntx together with the column name and the id. Log argument {6} is
     * its plain decimal text, so 1500 logs as "1500" with no grouping, unlike the elapsed time in
     * {4}.
     */
    public void setInt(String pColumnName,  int pValue) {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // A setter call changes nothing on this side; any effect of the value lives only
            // behind the remote reference.
            tcRGS.setIntx(pColumnName, pValue, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "setInt";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + "", pValue + ""});
            }
            
        }    
    }
    
    /**
     * Forwards the long to setLongx unchanged. Concatenation never abbreviates, so Long.MAX_VALUE
     * logs in full as 9223372036854775807.
     */
    public void setLong(String pColumnName,  long pValue) {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            tcRGS.setLongx(pColumnName, pValue, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "setLong";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + "", pValue + ""});
            }
            
        }    
    }
    
    /**
     * Forwards the short to setShortx. As with bytes, a caller's narrowing cast happens before
     * this method runs, so (short) 40000 arrives and logs as -25536.
     */
    public void setShort(String pColumnName,  short pValue) {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // The remote setter takes the value as a short, so no widening or range check happens
            // between the caller and the remote call.
            tcRGS.setShortx(pColumnName, pValue, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "setShort";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + "", pValue + ""});
            }
            
        }    
    }
    
    /**
     * Asks the remote reference to delete through deletex and returns its boolean. Only the
     * context id is passed, so nothing on this side identifies which record is affected; that
     * choice rests entirely with the remote reference's state.
     */
    public boolean delete()  
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // A false result is returned as is. This method does not look at errors, so a caller
            // that needs the reason must ask through getErrors or getRejections as separate calls.
            return tcRGS.deletex(ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "delete";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore});
            }
            
        }    
    }
    
    
    /**
     * Passes a table name and a key byte array to initializex. This method neither copies nor
     * inspects the array, and a null table name or null key is forwarded without a check.
     */
    public void initialize(String pTableName, byte pKey[])   
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // Both arguments and the id travel in one remote call, so any setup that initialize
            // performs happens remotely in a single step.
            tcRGS.initializex(pTableName, pKey, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "initialize";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  // pKey + "" uses the array's default toString, so the log shows its type tag and
                  // an identity hash, text starting "[B@", rather than the key bytes. Two calls
                  // with equal key contents therefore log different text.
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pTableName + "", pKey + ""});
            }
            
        }    
    }
    
    
    /**
     * Forwards a Timestamp to setTimestampx. The body is indented further than its neighbours but
     * follows the same steps; the log renders the value with Timestamp.toString, in JDBC escape
     * format including the fractional seconds, or as "null".
     */
    public void setTimestamp(String pColumnName,  Timestamp pValue) {
          if (ContextManager.getContext()== null) {
              ClientContextSetter.setClientContext();
          }
          String ctxId = null;
          try {
              ctxId = ContextManager.wrapContext();
          } catch (Exception e1) {
              e1.printStackTrace();
          }
          long timeBefore = System.currentTimeMillis();
          try {
              // The Timestamp object is passed by reference to the remote call; this method keeps
              // no reference to it afterwards.
              tcRGS.setTimestampx(pColumnName, pValue, ctxId);
          } 
          catch (EJBException e)
          {
              if(e.getCause() instanceof RuntimeException){
                throw (RuntimeException)e.getCause();
              }
              else
                throw e;
          } finally {
    
              String beanName =   "tcRGS";
              String apiName =    "setTimestamp";
              final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
              if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                    StackTraceElement[] elems = new Exception().getStackTrace();
                    StackTraceElement guiFrame = null;
              //get the first class in stack that is a UI class calling the API
                    for (int i = 0; i < elems.length && guiFrame == null; i++) {
                        StackTraceElement elem = elems[i];
                        if (elem.getClassName().contains(".ui.")) {
                            guiFrame = elem;
                        }
                    }
                    perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + "", pValue + ""});
              }
              
          }    
      }
    
  
    /**
     * Returns getStringx's string for the column. A null result is returned unchanged, and the log
     * never shows the result, only the column name.
     */
    public String getString(String pColumnName) 
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // Because the return statement sits inside try, the finally block still logs even when
            // this method returns a value.
            return tcRGS.getStringx(pColumnName, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "getString";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + ""});
            }
            
        }    
    }
    
    
    /**
     * Returns the java.sql.Date from getDatex as is. This is the SQL Date type imported at the
     * top, not java.util.Date, so callers must use the SQL type.
     */
    public Date getDate(String pColumnName) 
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // The returned object is handed to the caller directly; this method keeps no reference
            // to it.
            return tcRGS.getDatex(pColumnName, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "getDate";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + ""});
            }
            
        }    
    }
    
  
    /**
     * Returns the java.sql.Time from getTimex for pColumnName without conversion or null checking.
     */
    public Time getTime(String pColumnName) 
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            return tcRGS.getTimex(pColumnName, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "getTime";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + ""});
            }
            
        }    
    }
    
      
    /**
     * Forwards a java.sql.Time to setTimex. Time.toString gives the value's hh:mm:ss text in {6},
     * or "null" when the value is null.
     */
    public void setTime(String pColumnName,  Time pValue)
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // The Time value is forwarded as given; no conversion between time zones or date types
            // happens on this side.
            tcRGS.setTimex(pColumnName, pValue, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "setTime";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + "", pValue + ""});
            }
            
        }    
    }
    
    /**
     * Returns the Timestamp from getTimestampx for pColumnName. Only the column name is logged,
     * because the returned object never passes through a local variable that the finally block
     * could read.
     */
    public Timestamp getTimestamp(String pColumnName) 
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            return tcRGS.getTimestampx(pColumnName, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "getTimestamp";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + ""});
            }
            
        }    
    }
    
    /**
     * Forwards a java.sql.Date to setDatex. The parameter is the SQL Date type, and Date.toString
     * renders it in yyyy-mm-dd form for log argument {6}.
     */
    public void setDate(String pColumnName, Date pValue)
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // Any rejection of the date happens remotely and surfaces only as an exception or
            // through the error queries.
            tcRGS.setDatex(pColumnName, pValue, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "setDate";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + "", pValue + ""});
            }
            
        }    
    }
    
    
      
    
    
      
    /**
     * Returns the tcError array produced by getErrorsx. Nothing here filters, copies or
     * null-checks the array, so a caller receives exactly what the remote method returns.
     */
    public tcError[] getErrors()  
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // This is a separate remote round trip from the save or delete it follows, with its
            // own context wrap and its own timing line.
            return tcRGS.getErrorsx(ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "getErrors";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  // No arguments, so the five-value pattern is used; the errors themselves are
                  // never written to this log.
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore});
            }
            
        }    
    }

    
    /**
     * Forwards a String value to setStringx. A null value is sent as null but logged as the text
     * "null", so a log line alone cannot tell a null value from the four-letter string "null".
     */
    public void setString(String pColumnName,  String pValue) 
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // No trimming, length check or encoding happens here; the string reaches the remote
            // setter exactly as given.
            tcRGS.setStringx(pColumnName, pValue, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "setString";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + "", pValue + ""});
            }
            
        }    
    }
    
    /**
     * Returns getDataTypex's int for pColumnName. The meaning of the int values is defined outside
     * this class, so the number is passed through without interpretation.
     */
    public int getDataType(String pColumnName) 
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // Asking for the type costs a full remote round trip, just like reading a value.
            return tcRGS.getDataTypex(pColumnName, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "getDataType";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + ""});
            }
            
        }    
    }
    
    
    /**
     * Returns the tcError array from getRejectionsx, the second error list alongside getErrors;
     * each list is fetched by its own remote call.
     */
    public tcError[] getRejections()  
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // The array is returned directly with no null check, so a caller that iterates over it
            // must handle null itself.
            return tcRGS.getRejectionsx(ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "getRejections";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore});
            }
            
        }    
    }
    
    
    /**
     * Returns the byte array from getByteArrayx for the column. This method does not copy it, so
     * the caller receives the very array object that the remote call produced.
     */
    public byte[] getByteArray(String pColumnName) 
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // Only the column name is logged; the bytes never appear in the log, whatever their
            // length.
            return tcRGS.getByteArrayx(pColumnName, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "getByteArray";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + ""});
            }
            
        }    
    }
    
    
    /**
     * Returns the java.sql.Date from getCurrentDatex for pColumnName. It is the Current-named
     * counterpart of getDate, and each of the two is its own remote call.
     */
    public Date getCurrentDate(String pColumnName) 
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // The column name and id are forwarded exactly as in getDate; only the remote method
            // differs.
            return tcRGS.getCurrentDatex(pColumnName, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "getCurrentDate";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + ""});
            }
            
        }    
    }
    
    
    /**
     * Returns isNullx's boolean for pColumnName. A caller can consult it before a primitive
     * getter, which has no way to return null itself.
     */
    public boolean isNull(String pColumnName)  
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // Like every query here, each isNull check is a separate remote call, so checking and
            // then reading a column costs two round trips and two FINE log lines.
            return tcRGS.isNullx(pColumnName, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "isNull";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + ""});
            }
            
        }    
    }
    
    
      
    /**
     * Forwards a column name and a boolean flag to setNullx. Unlike the other setters, the name
     * parameter is pName rather than pColumnName, and the log places it in {5} and the flag in
     * {6}.
     */
    public void setNull(String pName,  boolean pNullValue) 
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // The flag is forwarded as a primitive boolean, so both true and false reach the
            // remote side; this method does not skip the call for either value.
            tcRGS.setNullx(pName, pNullValue, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "setNull";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pName + "", pNullValue + ""});
            }
            
        }    
    }    
    
    
    /**
     * Sends a table name to setTableNamex. A null or empty name is forwarded unchecked, and the
     * log shows it as "null" or as an empty {5}.
     */
    public void setTableName(String pTableName)    
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // The name is stored only remotely; getTableName asks the remote reference for it
            // again rather than reading anything cached here.
            tcRGS.setTableNamex(pTableName, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "setTableName";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pTableName + ""});
            }
            
        }    
    }
    
    
    /**
     * Returns getTableNamex's string through a fresh remote call; this delegate keeps no copy of
     * what setTableName sent.
     */
    public String getTableName() 
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            return tcRGS.getTableNamex(ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "getTableName";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore});
            }
            
        }    
    }
    
    
    
    /**
     * Sends a key name to setKeyNamex, with the same unchecked forwarding and logging as
     * setTableName.
     */
    public void setKeyName(String pKeyName)    
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // A key name set here takes effect only on the remote reference, so a new delegate
            // obtained from a different lookup would not see it.
            tcRGS.setKeyNamex(pKeyName, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "setKeyName";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pKeyName + ""});
            }
            
        }    
    }
    
    
    /**
     * Returns the key name through getKeyNamex. This is a remote call, so it reflects whatever the
     * remote reference currently holds, not a value cached here.
     */
    public String getKeyName() 
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            return tcRGS.getKeyNamex(ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "getKeyName";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore});
            }
            
        }    
    }
    
      
    
    
    /**
     * Returns getCurrentBooleanx's boolean for pColumnName. This is the Current-named counterpart
     * of getBoolean, and reading both costs two remote calls, two context wraps and two log lines.
     */
    public boolean getCurrentBoolean(String pColumnName)  
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // Both boolean reads pass the same column name and a freshly wrapped id; only the
            // remote method name differs.
            return tcRGS.getCurrentBooleanx(pColumnName, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "getCurrentBoolean";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + ""});
            }
            
        }    
    }

    
    /**
     * Returns getCurrentBytex's byte for pColumnName with no conversion, following the same steps
     * as getByte.
     */
    public byte getCurrentByte(String pColumnName)  
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // The column name is forwarded unchecked, so an unknown column is reported only by the
            // remote side, typically as an exception that the catch below may unwrap.
            return tcRGS.getCurrentBytex(pColumnName, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "getCurrentByte";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + ""});
            }
            
        }    
    }
      
    
    
    /**
     * Returns the byte array from getCurrentByteArrayx as received, without copying or
     * null-checking it.
     */
    public byte[] getCurrentByteArray(String pColumnName) 
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // The array object itself goes back to the caller, and only the column name reaches
            // the log.
            return tcRGS.getCurrentByteArrayx(pColumnName, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "getCurrentByteArray";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + ""});
            }
            
        }    
    }
    
    
    /**
     * Forwards a byte array to setByteArrayx. This method does not copy the array, so whether
     * later changes by the caller can matter is up to the remote side.
     */
    public void setByteArray(String pColumnName,  byte pValue[]) 
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // A null array is forwarded as null; no empty-array default is substituted.
            tcRGS.setByteArrayx(pColumnName, pValue, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "setByteArray";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  // pValue + "" logs the array's type tag and identity hash, text starting "[B@",
                  // rather than its contents or length, as with the key in initialize.
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + "", pValue + ""});
            }
            
        }    
    }    
    
    
      
    
    
    /**
     * Returns getCurrentDoublex's double for pColumnName unchanged, following the same steps as
     * getDouble.
     */
    public double getCurrentDouble(String pColumnName) 
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // No caching sits between this and getDouble; each call asks the remote side on its
            // own.
            return tcRGS.getCurrentDoublex(pColumnName, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "getCurrentDouble";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + ""});
            }
            
        }    
    }
      
    
    
    
    /**
     * Returns getCurrentFloatx's float without conversion, the Current-named counterpart of
     * getFloat.
     */
    public float getCurrentFloat(String pColumnName) 
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // The only argument besides the id is the column name, so the log line has exactly one
            // ARGS entry in {5}.
            return tcRGS.getCurrentFloatx(pColumnName, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "getCurrentFloat";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + ""});
            }
            
        }    
    }
      
    
    
    
    /**
     * Returns getCurrentIntx's int for pColumnName as received, with no range check or default
     * value.
     */
    public int getCurrentInt(String pColumnName) 
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // A remote failure reaches the caller as the unwrapped RuntimeException when there is
            // one, so callers can catch the same types as for getInt.
            return tcRGS.getCurrentIntx(pColumnName, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "getCurrentInt";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + ""});
            }
            
        }    
    }
      
    
    
    
    /**
     * Returns getCurrentLongx's long value unchanged, the Current-named counterpart of getLong.
     */
    public long getCurrentLong(String pColumnName) 
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // The id passed here comes from a fresh wrapContext call, not from the one made by any
            // earlier method.
            return tcRGS.getCurrentLongx(pColumnName, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "getCurrentLong";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + ""});
            }
            
        }    
    }
      
    
    
    
    /**
     * Returns getCurrentShortx's short for pColumnName, with the same forwarding and logging as
     * getShort.
     */
    public short getCurrentShort(String pColumnName) 
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // The short comes back as a primitive, so a null column cannot be told apart from a
            // real value here; isCurrentlyNull is the separate query for that.
            return tcRGS.getCurrentShortx(pColumnName, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "getCurrentShort";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + ""});
            }
            
        }    
    }
      
    
    /**
     * Returns getCurrentStringx's string, which may be null; only the column name is logged.
     */
    public String getCurrentString(String pColumnName) 
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // Forwarded unchanged, with no trimming or defaulting on this side.
            return tcRGS.getCurrentStringx(pColumnName, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "getCurrentString";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + ""});
            }
            
        }    
    }
      
    
    
    /**
     * Returns the string that getSqlTextx produces for pColumnName. How that text is built is
     * decided remotely; this method only forwards and times the call.
     */
    public String getSqlText(String pColumnName) 
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // The returned text is not written to the log, which records only the column name.
            return tcRGS.getSqlTextx(pColumnName, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "getSqlText";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + ""});
            }
            
        }    
    }
      
    
    
    
    /**
     * Returns getCurrentSqlTextx's string for the column, the Current-named counterpart of
     * getSqlText, through its own remote call.
     */
    public String getCurrentSqlText(String pColumnName)  
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // Same forwarding as getSqlText; the two differ only in which remote method runs.
            return tcRGS.getCurrentSqlTextx(pColumnName, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "getCurrentSqlText";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + ""});
            }
            
        }    
    }
      
    
    
    /**
     * Returns the java.sql.Time from getCurrentTimex as received, with no conversion or null
     * check.
     */
    public Time getCurrentTime(String pColumnName)  
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // The log records the column name only; the time value itself never appears in it.
            return tcRGS.getCurrentTimex(pColumnName, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "getCurrentTime";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + ""});
            }
            
        }    
    }
      
    
    
    
    /**
     * Returns the Timestamp from getCurrentTimestampx for pColumnName, unchanged and uncopied.
     */
    public Timestamp getCurrentTimestamp(String pColumnName)  
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // Unwrapping of a RuntimeException cause applies here exactly as in the other getters,
            // so failures keep their remote type.
            return tcRGS.getCurrentTimestampx(pColumnName, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "getCurrentTimestamp";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + ""});
            }
            
        }    
    }
      
    
    
    /**
     * Returns isCurrentlyNullx's boolean, the Current-named counterpart of isNull; it is the only
     * way to tell a null column from a real value before calling the primitive getCurrent getters.
     */
    public boolean isCurrentlyNull(String pColumnName)  
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // Checking nullness and then reading the value are two separate remote calls, each
            // with its own timing line.
            return tcRGS.isCurrentlyNullx(pColumnName, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "isCurrentlyNull";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + ""});
            }
            
        }    
    }
    
      
    /**
     * Returns hasColumnx's boolean for pColumnName. A caller that checks a column before reading
     * it pays two remote round trips and gets two FINE log lines.
     */
    public boolean hasColumn(String pColumnName)  
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // The name is forwarded as given, so any case handling or matching rule belongs to the
            // remote side.
            return tcRGS.hasColumnx(pColumnName, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "hasColumn";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pColumnName + ""});
            }
            
        }    
    }
     
     
    
    /**
     * Returns isInsertingx's boolean. It takes no arguments, so it uses the five-value log pattern
     * with an empty ARGS list.
     */
    public boolean isInserting()  
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // The answer reflects the remote reference's state at the moment of the call; nothing
            // is cached here between calls.
            return tcRGS.isInsertingx(ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "isInserting";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore});
            }
            
        }    
    }
    
    
    /**
     * Returns isUpdatingx's boolean, again a no-argument query that is timed and logged with the
     * ARGS: [] pattern.
     */
    public boolean isUpdating()    
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // Querying isInserting, isUpdating and isDeleting together costs three remote calls,
            // because each of them wraps and sends its own context id.
            return tcRGS.isUpdatingx(ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "isUpdating";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore});
            }
            
        }    
    }
    
    /**
     * Returns isDeletingx's boolean through a separate remote call, with the same empty-argument
     * logging as its two siblings.
     */
    public boolean isDeleting()    
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // The result is returned as produced remotely; this method does not combine it with
            // the other status queries.
            return tcRGS.isDeletingx(ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "isDeleting";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore});
            }
            
        }    
    }
    
    
    
    /**
     * Returns hasErrorx's boolean. To get the actual errors, a caller needs getErrors or
     * getRejections as further remote calls.
     */
    public boolean hasError()   
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // The flag comes from the remote reference, so it describes the last remote
            // operations, not anything tracked by this delegate.
            return tcRGS.hasErrorx(ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "hasError";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore});
            }
            
        }    
    }

      
  
    /**
     * Sends a tcDataSetData object to loadDataSetDatax. It is handed over as given; this method
     * neither copies it nor checks it for null.
     */
    public void loadDataSetData(tcDataSetData pDataSetData) 
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // The whole dataset travels in a single remote call; how it is then applied is decided
            // by the remote side.
            tcRGS.loadDataSetDatax(pDataSetData, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "loadDataSetData";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  // pDataSetData + "" logs whatever that type's toString returns, or "null", so
                  // the log text depends on a class defined elsewhere.
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pDataSetData + ""});
            }
            
        }    
    }    
  
    /**
     * Returns the tcDataSetData that extractDataSetDatax produces; the object goes straight back
     * to the caller.
     */
    public tcDataSetData extractDataSetData()   
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // No arguments besides the id, so the five-value log pattern applies and the dataset
            // never appears in the log.
            return tcRGS.extractDataSetDatax(ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "extractDataSetData";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore});
            }
            
        }    
    }
     
    
    
    /**
     * Forwards a source system name to setSourceSystemx, unchecked; a null name is logged as
     * "null".
     */
    public void setSourceSystem(String pSourceSystemName)    
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // The name is held only remotely; getSourceSystem reads it back with a new remote
            // call.
            tcRGS.setSourceSystemx(pSourceSystemName, ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "setSourceSystem";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore, pSourceSystemName + ""});
            }
            
        }    
    }
    
    
    
    /**
     * Returns getSourceSystemx's string, which is whatever the remote reference holds at the time
     * of the call.
     */
    public String getSourceSystem()   
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // Forwarded with only the id, following the no-argument logging pattern.
            return tcRGS.getSourceSystemx(ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "getSourceSystem";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore});
            }
            
        }    
    }
        
    
    
    /**
     * Returns okayToInsertx's boolean. Asking this and then saving are separate remote calls, so
     * the answer can change if the remote state changes between them.
     */
    public boolean okayToInsert()   
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // The boolean is passed through as is; this method does not block or change any later
            // call based on it.
            return tcRGS.okayToInsertx(ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "okayToInsert";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore});
            }
            
        }    
    }
    
    
    
    /**
     * Returns okayToUpdatex's boolean through its own remote call, with the same empty-argument
     * log line as okayToInsert.
     */
    public boolean okayToUpdate()   
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // The result is not remembered here, so every check goes back to the remote side.
            return tcRGS.okayToUpdatex(ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "okayToUpdate";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore});
            }
            
        }    
    }
    
    
    /**
     * Returns okayToDeletex's boolean. Like the other two okayTo checks, it is advisory only;
     * delete does not consult it on this side.
     */
    public boolean okayToDelete()   
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // Each okayTo check wraps a fresh context id before calling the remote method.
            return tcRGS.okayToDeletex(ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "okayToDelete";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore});
            }
            
        }    
    }
    
    
    /**
     * Returns getSqlOperationx's int without interpreting it; the meaning of its values is defined
     * elsewhere.
     */
    public int getSqlOperation()   
    {
        if (ContextManager.getContext()== null) {
            ClientContextSetter.setClientContext();
        }
        String ctxId = null;
        try {
            ctxId = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long timeBefore = System.currentTimeMillis();
        try {
            // The int is returned as produced remotely, with no mapping or range check on this
            // side.
            return tcRGS.getSqlOperationx(ctxId);
        } 
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException){
              throw (RuntimeException)e.getCause();
            }
            else
              throw e;
        } finally {
  
            String beanName =   "tcRGS";
            String apiName =    "getSqlOperation";
            final Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if ( perfLogger.isLoggable(java.util.logging.Level.FINE) ) {
                  StackTraceElement[] elems = new Exception().getStackTrace();
                  StackTraceElement guiFrame = null;
          //get the first class in stack that is a UI class calling the API
                  for (int i = 0; i < elems.length && guiFrame == null; i++) {
                      StackTraceElement elem = elems[i];
                      if (elem.getClassName().contains(".ui.")) {
                          guiFrame = elem;
                      }
                  }
                  perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{apiName, beanName, (guiFrame != null ? guiFrame.getClassName() : "NON-UI Class"), (guiFrame != null ? guiFrame.getMethodName() : "NON-UI Method"), System.currentTimeMillis() - timeBefore});
            }
            
        }    
    }
   
  
    /**
     * Replaces the remote reference with no lookup and no null check; it is how an instance built
     * with the no-argument constructor gets armed. The field stays transient, so after
     * deserialization readObject replaces whatever was set here.
     */
    public void settcRGS(tcRGSExtended tcRGS) 
    {
        // The this qualifier is required because the parameter has the same name as the field;
        // without it the assignment would change only the parameter and the field would stay
        // unchanged.
        this.tcRGS = tcRGS;
    }

    /**
     * Java serialization calls this private hook while deserializing the delegate. Because the
     * remote reference is transient, the stream does not carry it, and this method restores it
     * before any forwarding call can run.
     */
    private void readObject(java.io.ObjectInputStream stream)
        throws IOException, ClassNotFoundException {
        
        // defaultReadObject must come first so the stream's default field data is consumed in
        // order. This class declares no other instance fields, so nothing else is restored here.
        // The lookup that follows uses the Spring bean named tcRGSEJB rather than the
        // constructor's JNDI names, and anything getBean throws propagates out of deserialization.
        stream.defaultReadObject();
        // The bean reference is transient, so look it up again after deserialization
        
        this.tcRGS = SpringBeanFactory.getBean("tcRGSEJB", tcRGSExtended.class);
        
    }    
}
