/*
 * Stands in locally for the tcAtomicProcess interface by forwarding every call to a remote
 * tcAtomicProcessExtended bean. Each call goes to the bean method of the same name with an x
 * suffix, with the caller's platform context added as a trailing String. Every forwarding method
 * runs the same sequence: create a client context if the thread has none, wrap it into a String,
 * time the remote call, unwrap a runtime cause out of an EJBException, and in a finally block log
 * the call at FINE with the nearest caller frame from a ".ui." package. The transient bean
 * reference is set by the JNDI constructor, by settcAtomicProcess, or by readObject after
 * deserialization.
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
 * Every overriding method below passes its call straight through and keeps no local state, so all
 * calls on one delegate reach the same remote reference. What each accessor returns, and what
 * save, delete or the checks report, is decided entirely by the bean on the other side and handed
 * back unchanged.
 */
public class tcAtomicProcessDelegate
implements tcAtomicProcess, Serializable {

    /**
     * Transient, so default serialization skips it and readObject has to refill it. Every
     * forwarding method dereferences it without a check. While it is null, as after the
     * no-argument constructor, a call throws NullPointerException inside the try block. That
     * exception is not an EJBException, so the catch ignores it and it leaves the method after the
     * finally block has logged the call.
     */
    private transient tcAtomicProcessExtended tcAtomicProcess;

    /**
     * Leaves the remote reference null. The delegate can forward calls only after
     * settcAtomicProcess supplies a bean or deserialization runs readObject. The declared
     * NoSuchServiceException is never thrown by this empty body.
     */
    public tcAtomicProcessDelegate()
    throws NoSuchServiceException {};

    /**
     * Looks up the remote bean once through the given JndiTemplate and keeps it for every later
     * call. The platform check picks one of two fixed JNDI names and lookup styles. Any
     * NamingException from either branch becomes a NoSuchServiceException, so this constructor
     * never finishes with a null reference.
     */
    public tcAtomicProcessDelegate(JndiTemplate template)
    throws NoSuchServiceException {
        try{
            if(OIMPlatformFactory.isWebSphere()){
                // narrow checks the looked-up object against tcAtomicProcessExtended and returns
                // an object of that type, as RMI-IIOP stubs need before a cast. The cast on the
                // next line is still required because narrow is declared to return Object. If the
                // remote interface is renamed, this name and the one in the else branch must
                // change together.
                Object obj = PortableRemoteObject.narrow(template.lookup("com.selmedor.xl.ejb.interfaces.tcAtomicProcessRemote"), tcAtomicProcessExtended.class);
                tcAtomicProcess = (tcAtomicProcessExtended)obj;

            }else{
                // JndiTemplate.lookup with a required type throws a NamingException subclass when
                // the bound object is not a tcAtomicProcessExtended. A wrong binding therefore
                // shows up here as NoSuchServiceException rather than later as a
                // ClassCastException in some forwarding method.
                tcAtomicProcess = template.lookup("ejb.stateful.tcAtomicProcess#com.selmedor.xl.ejb.interfaces.tcAtomicProcessRemote", tcAtomicProcessExtended.class);
            }
        } catch(NamingException e){
            // The NamingException is kept as the cause, so whoever catches this can still see
            // which name was missing or which type did not match.
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * Reads a boolean column by forwarding to getBooleanx. Its steps are the template every
     * forwarding method in the class copies: context, wrap, time, call, unwrap, log. The copies
     * are independent, so a change to any step has to be repeated in each method to keep them
     * alike.
     */
    @Override
    public boolean getBoolean(String columnName) {

        // Never handed back as such. The remote call either assigns result or an exception leaves
        // the method, so the initial false only satisfies definite assignment.
        boolean result=false;

        // A thread with no platform context gets a client context first, so wrapContext below has
        // one to turn into a String. A thread that already has a context keeps it untouched.
        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        // Stays null if wrapContext throws. That exception is only printed to standard error, and
        // the remote call still goes ahead with a null context argument.
        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           // The clock starts after the context is prepared, so the logged time covers the remote
           // call alone. With st at 1000 and the finally block reading 1042, TIME shows 42.
           long st = System.currentTimeMillis();
           try{
               // columnName reaches the bean unchanged, null included. Any validation of the name
               // happens on the remote side, not here.
               result= tcAtomicProcess.getBooleanx(columnName,ContextStr);
           }
           catch(EJBException ee){
               // An EJBException whose cause is a RuntimeException is replaced by that cause, so
               // callers see the same unchecked type they would get from a local object. A checked
               // cause, or no cause at all (instanceof is false for null), rethrows the
               // EJBException itself. Exceptions of other types are not caught and pass through
               // directly.
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               // Runs on success and on every exception, so failed calls are logged with their
               // elapsed time too. Logger.getLogger returns the existing logger of that name, so
               // fetching it on each call does not create a new one.
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               // Capturing a stack trace is the costly part of this logging, so it happens only
               // when FINE is enabled for this logger name. Enabling FINE on it turns on the
               // records of every method in the class at once.
               if(logPerf.isLoggable(Level.FINE)){
                  // The Exception is never thrown. It only captures the current call stack, whose
                  // frame 0 is this method itself.
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  // Stops at the first frame whose class name contains ".ui.", which is the
                  // nearest UI caller, not the outermost one. Frame 0 belongs to this class, whose
                  // package has no ".ui." segment, so it never matches. For frames
                  // [tcAtomicProcessDelegate.getBoolean, pkg.ui.UserForm.load, pkg.ui.Main.run],
                  // ste becomes UserForm.load.
                  for(int i = 0; i < se.length && ste == null; i++){
                     // The dots on both sides matter. pkg.ui.Form and the inner class
                     // pkg.ui.Form$1 match, while pkg.uitools.Form and a top-level ui.Form do not.
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  // Placeholders {0} to {4} are fixed: method name, interface name, UI class, UI
                  // method and elapsed milliseconds. Arguments start at {5}. The array needs one
                  // entry per placeholder, or MessageFormat leaves the unfilled "{n}" in the text.
                  // The method name is a literal and must be kept in step with the method.
                  // ""+columnName turns a null into the text "null".
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getBoolean", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName});
               }
           }
           return result;

    }

    /**
     * Reads a byte column by forwarding to getBytex. The 0 placed in result is never returned on a
     * failure, because every failure leaves the method by exception.
     */
    @Override
    public byte getByte(String columnName) {

        byte result=0;

        // If setting the client context throws, the exception leaves the method before the timed
        // try block, so the performance logger records nothing for that call.
        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               // A wrap failure is reported only on standard error. The caller gets no exception
               // for it, and the remote call below receives a null context string.
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.getBytex(columnName,ContextStr);
           }
           catch(EJBException ee){
               // Throwing the cause drops the EJBException wrapper. The cause keeps its own stack
               // trace, which starts where the exception was created, not here.
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  // For a column named AGE read from pkg.ui.Grid.refresh in 7 ms, the record reads
                  // API:[getByte,tcAtomicProcess] UI:[pkg.ui.Grid,refresh] TIME:[7] ARGS:
                  // [arg0:AGE  ].
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getByte", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName});
               }
           }
           return result;

    }

    /**
     * Reads a short column by forwarding to getShortx. The value arrives as a short and is
     * returned without any widening or conversion.
     */
    @Override
    public short getShort(String columnName) {

        short result=0;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           // st is a wall-clock reading that feeds only the TIME field. The returned value never
           // depends on it.
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.getShortx(columnName,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  // If no frame on the stack comes from a ".ui." class, the loop runs to the end
                  // and ste stays null, so the record shows NON-UI Class and NON-UI Method. The
                  // same happens when the JVM omits frames and getStackTrace returns an empty
                  // array.
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  // The {1} slot always holds the literal tcAtomicProcess, the interface name, not
                  // this class's name. Filters on these log records have to match that text.
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getShort", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName});
               }
           }
           return result;

    }

    /**
     * Reads an int column by forwarding to getIntx and returns the bean's int unchanged. Whether 0
     * means a stored zero or something else is up to the bean, not to this default.
     */
    @Override
    public int getInt(String columnName) {

        int result=0;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.getIntx(columnName,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  // The elapsed time goes in as a Long, which MessageFormat formats with the
                  // locale's digit grouping, so 1234 ms prints as 1,234 in an English locale. The
                  // argument entries are already Strings and appear exactly as concatenated.
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getInt", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName});
               }
           }
           return result;

    }

    /**
     * Reads a long column by forwarding to getLongx. The full 64-bit value is returned with no
     * range check on this side.
     */
    @Override
    public long getLong(String columnName) {

        long result=0;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.getLongx(columnName,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   // The cause escapes as its own type. A caller catching, say,
                   // IllegalStateException around getLong catches it, not an EJBException.
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getLong", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName});
               }
           }
           return result;

    }

    /**
     * Reads a float column by forwarding to getFloatx. The int literal 0 in the declaration widens
     * to 0.0f and is never returned when the call fails.
     */
    @Override
    public float getFloat(String columnName) {

        float result=0;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               // The float comes back from the bean and is returned as it is. No rounding or NaN
               // handling happens here.
               result=tcAtomicProcess.getFloatx(columnName,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getFloat", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName});
               }
           }
           return result;

    }

    /**
     * Reads a double column by forwarding to getDoublex and returns the bean's value unchanged,
     * including NaN or infinities if the bean sends them.
     */
    @Override
    public double getDouble(String columnName) {

        double result=0;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               // Only EJBException is caught below. A NullPointerException from an unset reference
               // therefore leaves this line untouched and still gets logged by the finally block.
               result=tcAtomicProcess.getDoublex(columnName,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getDouble", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName});
               }
           }
           return result;

    }

    /**
     * Forwards a save to savex and returns the bean's boolean outcome as reported. One call here
     * is exactly one remote call, with no retry on this side.
     */
    @Override
    public boolean save() {

        boolean result=false;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               // Takes no column argument, so the wrapped context string is the only parameter the
               // bean receives.
               result=tcAtomicProcess.savex(ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  // No argument placeholder follows TIME, so the array ends with the elapsed time
                  // and has five entries for {0} to {4}. An extra entry without a matching
                  // placeholder in the pattern would simply not appear.
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"save", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st)});
               }
           }
           return result;

    }

    /**
     * Writes a boolean column through setBooleanx. Nothing comes back, so only an exception tells
     * the caller that the write failed.
     */
    @Override
    public void setBoolean(String columnName, boolean value) {

         if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               // Both arguments go to the bean in the order column, value, and the wrapped context
               // goes last.
               tcAtomicProcess.setBooleanx(columnName,value,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  // value is concatenated into a String, so true appears as arg1:true. The two
                  // argument entries fill {5} and {6}.
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setBoolean", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName, ""+value});
               }
           }

    }

    /**
     * Writes a byte column through setBytex. A byte is signed, so a caller passing (byte) 200
     * sends -56, and the log shows arg1:-56.
     */
    @Override
    public void setByte(String columnName, byte value) {

         if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               // The byte is forwarded without widening. The bean's setBytex receives the same
               // signed value the caller passed.
               tcAtomicProcess.setBytex(columnName,value,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setByte", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName, ""+value});
               }
           }

    }

    /**
     * Writes a double column through setDoublex. The log shows Double.toString of the value: 1.5
     * prints as 1.5, while 12345678.0 prints as 1.2345678E7, because magnitudes of 10^7 and above
     * use scientific notation.
     */
    @Override
    public void setDouble(String columnName, double value) {

         if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               // The double goes across unchanged. Any precision or range handling for the target
               // column belongs to the bean.
               tcAtomicProcess.setDoublex(columnName,value,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setDouble", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName, ""+value});
               }
           }

    }

    /**
     * Writes a float column through setFloatx. The log shows Float.toString of the value, so 0.1f
     * appears as 0.1 even though that float is not exactly one tenth.
     */
    @Override
    public void setFloat(String columnName, float value) {

         if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               tcAtomicProcess.setFloatx(columnName,value,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setFloat", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName, ""+value});
               }
           }

    }

    /**
     * Writes an int column through setIntx. The value is concatenated before logging, so 1234567
     * appears as 1234567 without grouping, unlike TIME, which MessageFormat formats as a number.
     */
    @Override
    public void setInt(String columnName, int value) {

         if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               // A setter has no result variable. After the call the method simply falls through
               // the finally block and returns.
               tcAtomicProcess.setIntx(columnName,value,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setInt", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName, ""+value});
               }
           }

    }

    /**
     * Writes a long column through setLongx. Extremes such as Long.MIN_VALUE pass unchanged, and
     * the log shows their plain decimal digits.
     */
    @Override
    public void setLong(String columnName, long value) {

         if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               tcAtomicProcess.setLongx(columnName,value,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setLong", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName, ""+value});
               }
           }

    }

    /**
     * Writes a short column through setShortx. Callers holding an int must narrow it themselves;
     * (short) 40000, for instance, arrives as -25536.
     */
    @Override
    public void setShort(String columnName, short value) {

         if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               tcAtomicProcess.setShortx(columnName,value,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setShort", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName, ""+value});
               }
           }

    }

    /**
     * Forwards a delete to deletex and returns the bean's boolean outcome unchanged. Like save, it
     * takes no arguments, so the log record ends at TIME with an empty ARGS list.
     */
    @Override
    public boolean delete() {

        boolean result=false;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               // The boolean comes straight from deletex. The false set above is never returned on
               // an exception, because the method leaves by throwing instead.
               result=tcAtomicProcess.deletex(ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"delete", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st)});
               }
           }
           return result;

    }

    /**
     * Writes a Timestamp column through setTimestampx. A null value is forwarded as null and
     * logged as the text null. Otherwise the log shows Timestamp.toString in the yyyy-mm-dd
     * hh:mm:ss.fffffffff form.
     */
    @Override
    public void setTimestamp(String columnName, Timestamp value) {

         if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               // The Timestamp reference goes to the remote call as given. This method neither
               // checks nor copies it before sending.
               tcAtomicProcess.setTimestampx(columnName,value,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setTimestamp", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName, ""+value});
               }
           }

    }

    /**
     * Reads a String column via getStringx and returns the bean's value as received, null
     * included. No trimming or conversion happens on this side.
     */
    @Override
    public String getString(String columnName) {

        String result=null;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               // This is the only place result changes. A normal return from the bean always
               // assigns it, so the initial null reaches the caller only if the bean itself
               // returned null.
               result=tcAtomicProcess.getStringx(columnName,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getString", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName});
               }
           }
           return result;

    }

    /**
     * Reads a java.sql.Date column via getDatex and returns the value the call produced, or null
     * if the bean returned none.
     */
    @Override
    public Date getDate(String columnName) {

        Date result=null;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.getDatex(columnName,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getDate", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName});
               }
           }
           return result;

    }

    /**
     * Reads a java.sql.Time column via getTimex and returns the value the call produced. The
     * caller receives null if the bean returned null.
     */
    @Override
    public Time getTime(String columnName) {

        Time result=null;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.getTimex(columnName,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getTime", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName});
               }
           }
           return result;

    }

    /**
     * Writes a java.sql.Time column through setTimex. The log shows Time.toString in hh:mm:ss
     * form, or null.
     */
    @Override
    public void setTime(String columnName, Time value) {

         if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               tcAtomicProcess.setTimex(columnName,value,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setTime", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName, ""+value});
               }
           }

    }

    /**
     * Reads a Timestamp column via getTimestampx. Only the column name is logged; the returned
     * value never appears in the performance record.
     */
    @Override
    public Timestamp getTimestamp(String columnName) {

        Timestamp result=null;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.getTimestampx(columnName,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getTimestamp", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName});
               }
           }
           return result;

    }

    /**
     * Writes a java.sql.Date column through setDatex. The log renders the value with Date.toString
     * in yyyy-mm-dd form, or as null.
     */
    @Override
    public void setDate(String columnName, Date value) {

         if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               tcAtomicProcess.setDatex(columnName,value,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setDate", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName, ""+value});
               }
           }

    }

    /**
     * Fetches the bean's error list via getErrorsx and returns the array as received. No empty
     * array is substituted, so a null from the bean reaches the caller as null.
     */
    @Override
    public tcError[] getErrors() {

        tcError[] result=null;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               // The context string is the only argument, so the bean decides from its own state
               // which errors to report.
               result=tcAtomicProcess.getErrorsx(ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"getErrors", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st)});
               }
           }
           return result;

    }

    /**
     * Writes a String column through setStringx. A value containing braces, such as a{5}b, is
     * logged literally, because MessageFormat parses only the pattern and inserts arguments as
     * plain text.
     */
    @Override
    public void setString(String columnName, String value) {

         if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               tcAtomicProcess.setStringx(columnName,value,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setString", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName, ""+value});
               }
           }

    }

    /**
     * Asks the bean for a column's type code through getDataTypex and returns the int untouched.
     * What each code means is defined outside this class.
     */
    @Override
    public int getDataType(String columnName) {

        int result=0;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.getDataTypex(columnName,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getDataType", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName});
               }
           }
           return result;

    }

    /**
     * Fetches the rejection list via getRejectionsx and returns the tcError array unchanged, null
     * included. It logs with an empty ARGS list.
     */
    @Override
    public tcError[] getRejections() {

        tcError[] result=null;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.getRejectionsx(ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"getRejections", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st)});
               }
           }
           return result;

    }

    /**
     * Reads a byte array column via getByteArrayx and returns the array the call produced. Only
     * the column name is logged, so array contents never reach the performance record from this
     * getter.
     */
    @Override
    public byte[] getByteArray(String columnName) {

        byte[] result=null;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.getByteArrayx(columnName,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getByteArray", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName});
               }
           }
           return result;

    }

    /**
     * Same steps as getDate, but forwards to getCurrentDatex. Any difference in the value returned
     * comes from the bean, not from this class.
     */
    @Override
    public Date getCurrentDate(String columnName) {

        Date result=null;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               // Column name and context are the only inputs. The bean picks which of its stored
               // values getCurrentDatex reports.
               result=tcAtomicProcess.getCurrentDatex(columnName,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentDate", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName});
               }
           }
           return result;

    }

    /**
     * Forwards a null check on one column to isNullx and returns the bean's answer. The false
     * default is never returned when the call fails.
     */
    @Override
    public boolean isNull(String columnName) {

        boolean result=false;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.isNullx(columnName,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"isNull", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName});
               }
           }
           return result;

    }

    /**
     * Passes columnName and the boolean flag to setNullx as they are. The flag is not interpreted
     * on this side and appears in the log as arg1:true or arg1:false.
     */
    @Override
    public void setNull(String columnName, boolean value) {

         if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               tcAtomicProcess.setNullx(columnName,value,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setNull", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName, ""+value});
               }
           }

    }

    /**
     * Reads a boolean column through getCurrentBooleanx. It differs from getBoolean only in the
     * remote method it calls.
     */
    @Override
    public boolean getCurrentBoolean(String columnName) {

        boolean result=false;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.getCurrentBooleanx(columnName,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentBoolean", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName});
               }
           }
           return result;

    }

    /**
     * Reads a byte column through getCurrentBytex, the counterpart of getByte, and returns the
     * signed byte unchanged.
     */
    @Override
    public byte getCurrentByte(String columnName) {

        byte result=0;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.getCurrentBytex(columnName,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentByte", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName});
               }
           }
           return result;

    }

    /**
     * Reads a byte array through getCurrentByteArrayx and returns the array the call produced. As
     * with getByteArray, the log records only the column name.
     */
    @Override
    public byte[] getCurrentByteArray(String columnName) {

        byte[] result=null;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.getCurrentByteArrayx(columnName,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentByteArray", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName});
               }
           }
           return result;

    }

    /**
     * Writes a byte array column through setByteArrayx. The log shows the array's default
     * toString, [B@ followed by a hex hash, not its contents, so two arrays with equal bytes log
     * different text.
     */
    @Override
    public void setByteArray(String columnName, byte[] value) {

         if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               // The array reference is passed to the remote call as given. This method makes no
               // copy before sending.
               tcAtomicProcess.setByteArrayx(columnName,value,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setByteArray", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName, ""+value});
               }
           }

    }

    /**
     * Reads a double through getCurrentDoublex and returns it unchanged. It differs from getDouble
     * only in the remote method named.
     */
    @Override
    public double getCurrentDouble(String columnName) {

        double result=0;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.getCurrentDoublex(columnName,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentDouble", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName});
               }
           }
           return result;

    }

    /**
     * Reads a float through getCurrentFloatx. The unused initial 0 is again a widened int literal.
     */
    @Override
    public float getCurrentFloat(String columnName) {

        float result=0;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.getCurrentFloatx(columnName,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentFloat", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName});
               }
           }
           return result;

    }

    /**
     * Reads an int through getCurrentIntx. The literal getCurrentInt in the log is the only thing
     * that tells its records apart from getInt's.
     */
    @Override
    public int getCurrentInt(String columnName) {

        int result=0;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.getCurrentIntx(columnName,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentInt", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName});
               }
           }
           return result;

    }

    /**
     * Reads a long through getCurrentLongx and returns the full 64-bit value as received.
     */
    @Override
    public long getCurrentLong(String columnName) {

        long result=0;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.getCurrentLongx(columnName,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentLong", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName});
               }
           }
           return result;

    }

    /**
     * Reads a short through getCurrentShortx and returns it without widening.
     */
    @Override
    public short getCurrentShort(String columnName) {

        short result=0;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.getCurrentShortx(columnName,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentShort", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName});
               }
           }
           return result;

    }

    /**
     * Reads a String through getCurrentStringx and returns the bean's value as received, null
     * included.
     */
    @Override
    public String getCurrentString(String columnName) {

        String result=null;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.getCurrentStringx(columnName,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentString", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName});
               }
           }
           return result;

    }

    /**
     * Asks the bean for a column's text through getSqlTextx and returns the String unchanged.
     * Nothing in this method builds or alters that text.
     */
    @Override
    public String getSqlText(String columnName) {

        String result=null;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.getSqlTextx(columnName,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getSqlText", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName});
               }
           }
           return result;

    }

    /**
     * Forwards to getCurrentSqlTextx, the counterpart of getSqlText, and returns its String as
     * received.
     */
    @Override
    public String getCurrentSqlText(String columnName) {

        String result=null;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.getCurrentSqlTextx(columnName,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentSqlText", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName});
               }
           }
           return result;

    }

    /**
     * Reads a java.sql.Time through getCurrentTimex, the counterpart of getTime.
     */
    @Override
    public Time getCurrentTime(String columnName) {

        Time result=null;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.getCurrentTimex(columnName,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentTime", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName});
               }
           }
           return result;

    }

    /**
     * Reads a Timestamp through getCurrentTimestampx, the counterpart of getTimestamp, and returns
     * it or null as the bean gives it.
     */
    @Override
    public Timestamp getCurrentTimestamp(String columnName) {

        Timestamp result=null;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.getCurrentTimestampx(columnName,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentTimestamp", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName});
               }
           }
           return result;

    }

    /**
     * Forwards to isCurrentlyNullx, the counterpart of isNull, and returns the bean's answer
     * unchanged.
     */
    @Override
    public boolean isCurrentlyNull(String columnName) {

        boolean result=false;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.isCurrentlyNullx(columnName,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"isCurrentlyNull", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName});
               }
           }
           return result;

    }

    /**
     * Asks the bean through hasColumnx whether a column name is known. A null name is still
     * forwarded, and the answer for it comes from the bean.
     */
    @Override
    public boolean hasColumn(String columnName) {

        boolean result=false;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.hasColumnx(columnName,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"hasColumn", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+columnName});
               }
           }
           return result;

    }

    /**
     * Forwards to isInsertingx with only the context and returns the bean's flag. Since there is
     * no column argument, the log record ends at TIME.
     */
    @Override
    public boolean isInserting() {

        boolean result=false;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.isInsertingx(ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"isInserting", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st)});
               }
           }
           return result;

    }

    /**
     * Forwards to isUpdatingx with only the context and returns the bean's flag unchanged.
     */
    @Override
    public boolean isUpdating() {

        boolean result=false;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.isUpdatingx(ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"isUpdating", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st)});
               }
           }
           return result;

    }

    /**
     * Forwards to isDeletingx with only the context and returns the bean's flag unchanged.
     */
    @Override
    public boolean isDeleting() {

        boolean result=false;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.isDeletingx(ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"isDeleting", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st)});
               }
           }
           return result;

    }

    /**
     * Forwards to hasErrorx and returns the bean's flag. The result is not derived from getErrors
     * on this side, so the two calls are separate remote round trips.
     */
    @Override
    public boolean hasError() {

        boolean result=false;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.hasErrorx(ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"hasError", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st)});
               }
           }
           return result;

    }

    /**
     * Sends a tcDataSetData to the bean through loadDataSetDatax. The log shows whatever that
     * object's toString returns, or null.
     */
    @Override
    public void loadDataSetData(tcDataSetData dataSetData) {

         if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               // The object is handed to the remote call as is. This method neither copies nor
               // checks it first.
               tcAtomicProcess.loadDataSetDatax(dataSetData,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"loadDataSetData", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+dataSetData});
               }
           }

    }

    /**
     * Fetches a tcDataSetData from the bean through extractDataSetDatax and returns it as
     * received, or null. Its contents are not logged.
     */
    @Override
    public tcDataSetData extractDataSetData() {

        tcDataSetData result=null;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.extractDataSetDatax(ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"extractDataSetData", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st)});
               }
           }
           return result;

    }

    /**
     * Sends a source-system String to the bean through setSourceSystemx. The value is logged as
     * arg0, with null shown as the text null.
     */
    @Override
    public void setSourceSystem(String sourceSystem) {

         if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               tcAtomicProcess.setSourceSystemx(sourceSystem,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"setSourceSystem", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+sourceSystem});
               }
           }

    }

    /**
     * Reads the source-system String back through getSourceSystemx and returns it unchanged, null
     * included.
     */
    @Override
    public String getSourceSystem() {

        String result=null;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.getSourceSystemx(ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"getSourceSystem", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st)});
               }
           }
           return result;

    }

    /**
     * Forwards to okayToInsertx and returns the bean's verdict. This delegate adds no checks of
     * its own.
     */
    @Override
    public boolean okayToInsert() {

        boolean result=false;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.okayToInsertx(ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"okayToInsert", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st)});
               }
           }
           return result;

    }

    /**
     * Forwards to okayToUpdatex and returns the bean's verdict unchanged.
     */
    @Override
    public boolean okayToUpdate() {

        boolean result=false;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.okayToUpdatex(ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"okayToUpdate", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st)});
               }
           }
           return result;

    }

    /**
     * Forwards to okayToDeletex and returns the bean's verdict unchanged. A failure surfaces as an
     * exception, never as a false.
     */
    @Override
    public boolean okayToDelete() {

        boolean result=false;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.okayToDeletex(ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"okayToDelete", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st)});
               }
           }
           return result;

    }

    /**
     * Forwards to getSqlOperationx and returns the int code as received. The meaning of its values
     * is defined outside this class.
     */
    @Override
    public int getSqlOperation() {

        int result=0;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.getSqlOperationx(ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"getSqlOperation", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st)});
               }
           }
           return result;

    }

    /**
     * Passes the two keys and the two row-version arrays, in the same order, to
     * AtomicProcess_initializex. It is the only forwarding method with four arguments, so its log
     * pattern runs to {8}.
     */
    @Override
    public void AtomicProcess_initialize(String processKey, String formKey, byte[] processRowVersion, byte[] formRowVersion) {

         if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               // The context string goes after the four caller arguments, making five parameters
               // on the remote side.
               tcAtomicProcess.AtomicProcess_initializex(processKey,formKey,processRowVersion,formRowVersion,ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  // The nine entries fill {0} to {8}. The two byte arrays log as their default
                  // toString, [B@ plus a hex hash, so their contents never appear and two equal
                  // versions log different text.
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] {"AtomicProcess_initialize", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st), ""+processKey, ""+formKey, ""+processRowVersion, ""+formRowVersion});
               }
           }

    }

    /**
     * Fetches the table names through getTableNamesx and returns the array as received, null
     * included. No sorting or copying is done here.
     */
    @Override
    public String[] getTableNames() {

        String[] result=null;

        if(null==ContextManager.getContext()){
            ClientContextSetter.setClientContext();
        }

        String ContextStr=null;
           try{
               ContextStr=ContextManager.wrapContext();
           }
           catch(Exception e){
               e.printStackTrace();
           }
           long st = System.currentTimeMillis();
           try{
               result=tcAtomicProcess.getTableNamesx(ContextStr);
           }
           catch(EJBException ee){
               if (ee.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ee.getCause();
               } else {
                   throw ee;
               }
           } finally {
               Logger logPerf = Logger.getLogger("oracle.iam.clientperf");
               if(logPerf.isLoggable(Level.FINE)){
                  StackTraceElement[] se = new Exception().getStackTrace();
                  StackTraceElement ste = null;
                  for(int i = 0; i < se.length && ste == null; i++){
                     if (se[i].getClassName().contains(".ui.")){
                       ste = se[i];
                     }
                  }
                  logPerf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"getTableNames", "tcAtomicProcess", ste!=null?ste.getClassName():"NON-UI Class", ste!=null?ste.getMethodName():"NON-UI Method", (System.currentTimeMillis()-st)});
               }
           }
           return result;

    }

    /**
     * Replaces the remote reference used by every forwarding method, with no null check. Passing
     * null puts the delegate back in the state left by the no-argument constructor.
     */
    public void settcAtomicProcess(tcAtomicProcessExtended t) {
        this.tcAtomicProcess = t;
    }

    /**
     * Custom deserialization hook called by ObjectInputStream. Without it the transient reference
     * would arrive as null, and every call on the deserialized delegate would fail.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        // Must come first, as the serialization protocol expects the default fields to be read
        // before anything else. This class has no non-transient fields of its own, so nothing is
        // stored by it.
        ois.defaultReadObject();
        // the EJB reference is transient, so it is fetched again from the bean factory
        tcAtomicProcess = SpringBeanFactory.getBean("tcAtomicProcessEJB", tcAtomicProcessExtended.class);
    }
}
