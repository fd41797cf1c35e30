/*
 * Client-side delegate that implements tcTOS by passing each call on to a remote tcTOSExtended
 * bean, adding a wrapped context string as the last argument of the matching method whose name
 * ends in x. Each forwarding method runs the same steps: make sure the thread has a client
 * context, wrap it into a string, time the remote call, unwrap a runtime cause from an
 * EJBException, and in a finally block write a FINE performance line naming the nearest caller
 * whose class name contains ".ui.". The only instance field is the transient bean reference. It is
 * set by a JNDI lookup in one constructor, by settcTOS, or from a Spring bean during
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

public class tcTOSDelegate implements tcTOS, Serializable {
    /**
     * Remote bean reference that every forwarding method reads. Java serialization skips it
     * because it is transient, and readObject fills it again. The no-argument constructor leaves
     * it null, so settcTOS must run before any forwarding call, because each one dereferences this
     * field directly.
     */
    private transient tcTOSExtended tcTOS;


  /**
   * Builds a delegate with no bean reference. The throws clause is declared, but the empty body
   * throws nothing. Pair this constructor with settcTOS before making any other call.
   */
  public tcTOSDelegate() throws NoSuchServiceException{
  }

  /**
   * Resolves the bean through the given JndiTemplate once, at construction time, so a delegate
   * built this way is ready at once. Nothing here repeats the lookup later; the reference changes
   * only through settcTOS or readObject.
   */
  public tcTOSDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException{
      try{
          
          // When isWebSphere reports true, the plain interface name is looked up and the result
          // goes through PortableRemoteObject.narrow, the RMI-IIOP way to cast a remote stub.
          // Otherwise a name carrying an "ejb.stateful.tcTOS#" prefix is looked up with the typed
          // JndiTemplate.lookup, which checks the type and raises a NamingException subclass on a
          // mismatch.
          if(OIMPlatformFactory.isWebSphere())
              this.tcTOS = (tcTOSExtended) PortableRemoteObject.narrow(jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcTOSRemote"), tcTOSExtended.class);
          else
              this.tcTOS = jndiTemplate.lookup("ejb.stateful.tcTOS#com.selmedor.xl.ejb.interfaces.tcTOSRemote", tcTOSExtended.class);
      }catch(NamingException ne){
          // Only NamingException is turned into NoSuchServiceException, with the naming failure
          // kept as its cause. A runtime exception from narrow or from the cast passes out of the
          // constructor unchanged.
          throw new NoSuchServiceException(ne);
      }
  }

    /**
     * Returns the result of getBooleanx for columnName. This body is the shape that every
     * forwarding method below repeats; they differ only in the remote method, the argument list
     * and the logged arguments. A change to context handling, error unwrapping or logging
     * therefore has to be made in each of them.
     */
    public boolean getBoolean(String columnName) {
        // On a thread with no context, setClientContext installs one first, so that wrapContext
        // has something to wrap. A thread that already has a context keeps it untouched.
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            // If wrapping fails, the exception is only printed and context stays null. The remote call
            // still goes ahead, with null as its context string.
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        // The start time is read after context setup and wrapping, so the TIME value covers the
        // remote call and its error handling but not the context work.
        long l = System.currentTimeMillis();
        try {
            // columnName goes to the bean as given. Nothing here checks for a null or empty name,
            // so getBooleanx decides how to handle one.
            return tcTOS.getBooleanx(columnName,context);
        } catch(EJBException e) {
            // When the call fails with an EJBException whose cause is a RuntimeException, the
            // cause is thrown bare, so callers catch the type that was raised inside. For example,
            // an IllegalArgumentException cause reaches the caller as IllegalArgumentException,
            // not wrapped.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                // A null cause, a checked cause or an Error cause fails the instanceof test, so
                // the EJBException itself propagates. Exceptions of other types are not caught at
                // all and pass through untouched.
                throw e;
            }
        } finally {
            // The finally block runs on a normal return and on every thrown exception, so a failed
            // call is still logged with its elapsed time. The logger is fetched by name on each
            // call and not kept in a field.
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Capturing the stack and scanning it costs time, so that work runs only when FINE is
            // enabled for this logger or inherited from a parent.
            if (logger.isLoggable(Level.FINE)){
                // A new Exception records the current call stack without being thrown. Frame 0 is
                // this method, and this class's own name contains no ".ui.", so the scan moves
                // past it.
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                // Walks outward from the innermost frame and stops at the first class name
                // containing ".ui.", which is the nearest UI caller. Example: frames [this class,
                // a.svc.Helper, a.ui.Form, a.ui.Main] stop at a.ui.Form. A top-level package such
                // as ui.Form has no leading dot and never matches. With no match, the line reports
                // NON-UI Class and NON-UI Method.
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                // The array fills {0} to {5} in order: method name, "tcTOS", UI class, UI method,
                // elapsed milliseconds and the name argument. When formatted through
                // MessageFormat, as the standard java.util.logging formatters do, the Long gets
                // locale grouping, so 1234 ms appears as "1,234" in an English locale. "" + columnName
                // turns a null name into the text "null" instead of throwing.
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getBoolean", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName});
            }
        }
    }

    /**
     * Returns the byte from getBytex as a signed value from -128 to 127. Only the column name goes
     * into the FINE line; the returned byte never does.
     */
    public byte getByte(String columnName) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.getBytex(columnName,context);
        } catch(EJBException e) {
            // Same unwrapping rule as the other forwarding methods: a runtime cause is thrown on
            // its own, and anything else keeps the EJBException wrapper.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                // The first array element is a hand-typed copy of this method's name. Renaming the
                // method leaves the log reporting the old name unless this string changes too.
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getByte", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName});
            }
        }
    }

    /**
     * Returns the short from getShortx unchanged. Only EJBException is caught, so any other
     * runtime exception from the proxy reaches the caller directly and is still logged by the
     * finally block.
     */
    public short getShort(String columnName) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        // Timing starts here, after context setup and wrapping, so a slow setClientContext does
        // not show in TIME.
        long l = System.currentTimeMillis();
        try {
            return tcTOS.getShortx(columnName,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getShort", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName});
            }
        }
    }

    /**
     * Returns the int from getIntx unchanged. The catch block always rethrows and never supplies a
     * default, so a failed call gives the caller an exception, not 0.
     */
    public int getInt(String columnName) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        // Example of the TIME value: if this read gives 5000 and the read inside the finally block
        // gives 5042, the log shows 42.
        long l = System.currentTimeMillis();
        try {
            return tcTOS.getIntx(columnName,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getInt", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName});
            }
        }
    }

    /**
     * Returns the long from getLongx for columnName. No conversion or range check happens in the
     * delegate.
     */
    public long getLong(String columnName) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        // Elapsed time is the difference of two wall-clock readings. Its resolution is whatever
        // currentTimeMillis provides, and a clock adjustment during the call shifts the logged
        // value.
        long l = System.currentTimeMillis();
        try {
            return tcTOS.getLongx(columnName,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getLong", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName});
            }
        }
    }

    /**
     * Returns the float from getFloatx unchanged; this delegate does no rounding or conversion.
     */
    public float getFloat(String columnName) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.getFloatx(columnName,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                // Throwing the cause drops the EJBException that wrapped it, along with that
                // wrapper's message. The cause keeps its own stack trace, and that is the trace a
                // caller's handler prints.
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getFloat", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName});
            }
        }
    }

    /**
     * Returns the double from getDoublex. NaN and the infinities come back exactly as the proxy
     * delivers them.
     */
    public double getDouble(String columnName) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.getDoublex(columnName,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getDouble", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName});
            }
        }
    }

    /**
     * Calls savex with only the context string and returns its boolean unchanged. Because it takes
     * no parameters, its log line uses the short pattern ending in ARGS: [].
     */
    public boolean save() {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            // The value of savex is returned from inside the try block; the finally block still
            // runs before the caller receives it, so the log line is written first.
            return tcTOS.savex(context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                // Only placeholders {0} to {4} appear here, matching the five-element array. An
                // extra array element without a placeholder would not show in the message.
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"save", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l)});
            }
        }
    }

    /**
     * Passes columnName and value to setBooleanx. The method is void, so it returns normally once
     * the remote call completes, and a failure shows only as a thrown exception.
     */
    public void setBoolean(String columnName, boolean value) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            tcTOS.setBooleanx(columnName,value,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                // Two arguments mean seven array elements, {0} to {6}. Concatenation turns the
                // boolean into "true" or "false".
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"setBoolean", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName,"" + value});
            }
        }
    }

    /**
     * The byte is logged through string concatenation, so it appears as a signed decimal. A value
     * of (byte)0xFF logs as "-1".
     */
    public void setByte(String columnName, byte value) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            // The byte is passed to setBytex as is, with no widening or range check in the
            // delegate.
            tcTOS.setBytex(columnName,value,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"setByte", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName,"" + value});
            }
        }
    }

    /**
     * "" + value goes through Double.toString, so 1e7 logs as "1.0E7", 0.5 as "0.5" and NaN as "NaN".
     * The logged text is not a locale-formatted number.
     */
    public void setDouble(String columnName, double value) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            // The double goes to setDoublex unchanged; the log text derived from it has no effect
            // on what is sent.
            tcTOS.setDoublex(columnName,value,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"setDouble", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName,"" + value});
            }
        }
    }

    /**
     * "" + value goes through Float.toString, so 0.1f logs as "0.1" even though the stored float is
     * not exactly one tenth.
     */
    public void setFloat(String columnName, float value) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            // The float passes through unchanged; only the logged copy goes through
            // Float.toString.
            tcTOS.setFloatx(columnName,value,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"setFloat", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName,"" + value});
            }
        }
    }

    /**
     * Sends columnName and i to setIntx. Because the parameter is named i, the logging loop below
     * counts with j; a loop variable named i would not compile, since a local variable cannot
     * reuse a parameter's name.
     */
    public void setInt(String columnName, int i) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            tcTOS.setIntx(columnName,i,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                // Same ".ui." scan as the other methods, with only the index renamed.
                for (int j = 0; j < stack.length && uicode == null; j++) {
                    if (stack[j].getClassName().contains(".ui."))
                        uicode = stack[j];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"setInt", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName,"" + i});
            }
        }
    }

    /**
     * Sends columnName and l to setLongx. The parameter takes the name l, so the start time is
     * kept in l1.
     */
    public void setLong(String columnName, long l) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l1 = System.currentTimeMillis();
        try {
            tcTOS.setLongx(columnName,l,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                // TIME subtracts l1, the start time, while arg1 logs l, the value that was sent.
                // Example: setLong("A", 5) starting at 9000 and finishing at 9010 logs TIME:[10]
                // and arg1:5.
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"setLong", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l1),"" + columnName,"" + l});
            }
        }
    }

    /**
     * Sends the short to setShortx. The log shows it as a signed decimal, so (short)40000, which
     * holds -25536, logs as "-25536".
     */
    public void setShort(String columnName, short value) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            tcTOS.setShortx(columnName,value,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"setShort", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName,"" + value});
            }
        }
    }

    /**
     * Calls deletex with the context string alone and returns its boolean unchanged. The delegate
     * keeps no local state to clear or mark.
     */
    public boolean delete() {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.deletex(context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"delete", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l)});
            }
        }
    }

    /**
     * Passes the name and the array to initializex as given. The log shows "" + data, which is
     * the array's type and identity hash, for example "[B@1b6d3586", not its contents or length. A
     * null array logs as "null".
     */
    public void initialize(String name, byte data[]) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            // name and data are passed in the same order the method received them, followed by the
            // context string.
            tcTOS.initializex(name,data,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"initialize", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + name,"" + data});
            }
        }
    }

    /**
     * Sends the Timestamp to setTimestampx. Concatenation uses Timestamp.toString, which gives the
     * JDBC escape form yyyy-mm-dd hh:mm:ss.fffffffff in the JVM's default time zone; a null value
     * logs as "null".
     */
    public void setTimestamp(String columnName, Timestamp value) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            tcTOS.setTimestampx(columnName,value,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"setTimestamp", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName,"" + value});
            }
        }
    }

    /**
     * Returns the String from getStringx. A null from the bean reaches the caller as null, because
     * no default is substituted here.
     */
    public String getString(String columnName) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.getStringx(columnName,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getString", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName});
            }
        }
    }

    /**
     * Returns the java.sql.Date from getDatex. The import is java.sql.Date, not java.util.Date, so
     * callers receive the SQL date type.
     */
    public Date getDate(String columnName) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.getDatex(columnName,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getDate", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName});
            }
        }
    }

    /**
     * Returns the java.sql.Time from getTimex for columnName, without conversion.
     */
    public Time getTime(String columnName) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.getTimex(columnName,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getTime", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName});
            }
        }
    }

    /**
     * Sends the java.sql.Time to setTimex. Its toString gives hh:mm:ss, so any milliseconds held
     * in the value are passed on but do not appear in arg1.
     */
    public void setTime(String columnName, Time value) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            tcTOS.setTimex(columnName,value,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"setTime", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName,"" + value});
            }
        }
    }

    /**
     * Returns the Timestamp from getTimestampx for columnName, as received.
     */
    public Timestamp getTimestamp(String columnName) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.getTimestampx(columnName,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getTimestamp", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName});
            }
        }
    }

    /**
     * Sends the java.sql.Date to setDatex. Date.toString gives yyyy-mm-dd only, so any time-of-day
     * part in its millisecond value does not appear in the log.
     */
    public void setDate(String columnName, Date value) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            tcTOS.setDatex(columnName,value,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"setDate", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName,"" + value});
            }
        }
    }

    /**
     * Returns the tcError array from getErrorsx exactly as the proxy hands it back. Nothing here
     * copies it, filters it or replaces a null.
     */
    public tcError[] getErrors() {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.getErrorsx(context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"getErrors", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l)});
            }
        }
    }

    /**
     * A null value logs as "null", the same as the four-letter text "null", so the log cannot tell
     * the two apart. Both are passed to setStringx as given.
     */
    public void setString(String columnName, String value) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            // columnName and value are passed in that order, followed by the context string. The
            // value reaches setStringx unaltered, whether it is null, empty or text.
            tcTOS.setStringx(columnName,value,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"setString", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName,"" + value});
            }
        }
    }

    /**
     * Returns the int from getDataTypex for columnName. This class does not map the number to any
     * name or constant.
     */
    public int getDataType(String columnName) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.getDataTypex(columnName,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getDataType", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName});
            }
        }
    }

    /**
     * Returns the tcError array from getRejectionsx. It has the same shape as getErrors but calls
     * a different remote method, so the two do not stand in for each other.
     */
    public tcError[] getRejections() {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.getRejectionsx(context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"getRejections", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l)});
            }
        }
    }

    /**
     * Returns the byte array from getByteArrayx as received. The FINE line logs the column name,
     * not the array or its length.
     */
    public byte[] getByteArray(String columnName) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.getByteArrayx(columnName,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getByteArray", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName});
            }
        }
    }

    /**
     * Returns the java.sql.Date from getCurrentDatex, which is a different remote method from
     * getDatex. This delegate does not compare or relate the two results.
     */
    public Date getCurrentDate(String columnName) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.getCurrentDatex(columnName,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getCurrentDate", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName});
            }
        }
    }

    /**
     * Returns the boolean from isNullx for columnName.
     */
    public boolean isNull(String columnName) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.isNullx(columnName,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"isNull", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName});
            }
        }
    }

    /**
     * Sends columnName and the isNull flag to setNullx. The flag logs as "true" or "false", so
     * setNull("A", false) shows arg1:false.
     */
    public void setNull(String columnName, boolean isNull) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            tcTOS.setNullx(columnName,isNull,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"setNull", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName,"" + isNull});
            }
        }
    }

    /**
     * Sends tableName to setTableNamex. The name is not stored locally; getTableName reads it back
     * through the bean.
     */
    public void setTableName(String tableName) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            tcTOS.setTableNamex(tableName,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"setTableName", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + tableName});
            }
        }
    }

    /**
     * Returns the String from getTableNamex. Nothing is cached here, so each call costs one remote
     * round trip and one FINE line.
     */
    public String getTableName() {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.getTableNamex(context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"getTableName", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l)});
            }
        }
    }

    /**
     * Sends keyName to setKeyNamex. As with the table name, the value lives only on the bean side.
     */
    public void setKeyName(String keyName) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            tcTOS.setKeyNamex(keyName,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"setKeyName", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + keyName});
            }
        }
    }

    /**
     * Returns the String from getKeyNamex. With no parameters, its FINE line ends in ARGS: [].
     */
    public String getKeyName() {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.getKeyNamex(context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"getKeyName", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l)});
            }
        }
    }

    /**
     * Returns the boolean from getCurrentBooleanx. The getCurrent methods map one-to-one onto
     * getCurrent...x remote methods that take the same column argument; the delegate adds only the
     * context string, the timing and the logging.
     */
    public boolean getCurrentBoolean(String columnName) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.getCurrentBooleanx(columnName,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getCurrentBoolean", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName});
            }
        }
    }

    /**
     * Returns the byte from getCurrentBytex. As with getByte, the result is not written to the
     * log.
     */
    public byte getCurrentByte(String columnName) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.getCurrentBytex(columnName,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getCurrentByte", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName});
            }
        }
    }

    /**
     * Returns the array from getCurrentByteArrayx as received; a null result passes straight
     * through.
     */
    public byte[] getCurrentByteArray(String columnName) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.getCurrentByteArrayx(columnName,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getCurrentByteArray", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName});
            }
        }
    }

    /**
     * Sends the array reference to setByteArrayx. Its arg1 shows "[B@" followed by a hexadecimal
     * hash, so two arrays with equal contents log differently and the bytes themselves never
     * appear.
     */
    public void setByteArray(String columnName, byte value[]) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            tcTOS.setByteArrayx(columnName,value,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"setByteArray", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName,"" + value});
            }
        }
    }

    /**
     * Returns the double from getCurrentDoublex for columnName.
     */
    public double getCurrentDouble(String columnName) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.getCurrentDoublex(columnName,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            // Logger.getLogger returns the registered logger for this name, so the FINE check sees
            // whatever level logging configuration has given it or its parents.
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getCurrentDouble", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName});
            }
        }
    }

    /**
     * Returns the float from getCurrentFloatx unchanged.
     */
    public float getCurrentFloat(String columnName) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.getCurrentFloatx(columnName,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getCurrentFloat", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName});
            }
        }
    }

    /**
     * Returns the int from getCurrentIntx for columnName.
     */
    public int getCurrentInt(String columnName) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.getCurrentIntx(columnName,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                // The cast is safe after the instanceof test; a cause of any other type leaves the
                // wrapper in place.
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getCurrentInt", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName});
            }
        }
    }

    /**
     * Returns the long from getCurrentLongx for columnName.
     */
    public long getCurrentLong(String columnName) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.getCurrentLongx(columnName,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getCurrentLong", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName});
            }
        }
    }

    /**
     * Returns the short from getCurrentShortx for columnName.
     */
    public short getCurrentShort(String columnName) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.getCurrentShortx(columnName,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getCurrentShort", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName});
            }
        }
    }

    /**
     * Returns the String from getCurrentStringx. A null result reaches the caller unchanged.
     */
    public String getCurrentString(String columnName) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.getCurrentStringx(columnName,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getCurrentString", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName});
            }
        }
    }

    /**
     * Returns the text from getSqlTextx unchanged. Only the argument columnName is logged, never the
     * returned text.
     */
    public String getSqlText(String columnName) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.getSqlTextx(columnName,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getSqlText", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName});
            }
        }
    }

    /**
     * Returns the String from getCurrentSqlTextx. As with getSqlText, only columnName reaches the
     * log, never the returned text.
     */
    public String getCurrentSqlText(String columnName) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.getCurrentSqlTextx(columnName,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getCurrentSqlText", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName});
            }
        }
    }

    /**
     * Returns the java.sql.Time from getCurrentTimex for columnName.
     */
    public Time getCurrentTime(String columnName) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.getCurrentTimex(columnName,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getCurrentTime", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName});
            }
        }
    }

    /**
     * Returns the Timestamp from getCurrentTimestampx for columnName.
     */
    public Timestamp getCurrentTimestamp(String columnName) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.getCurrentTimestampx(columnName,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getCurrentTimestamp", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName});
            }
        }
    }

    /**
     * Returns the boolean from isCurrentlyNullx. It is a different remote method from isNullx, and
     * the delegate does not combine the two.
     */
    public boolean isCurrentlyNull(String columnName) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.isCurrentlyNullx(columnName,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"isCurrentlyNull", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName});
            }
        }
    }

    /**
     * Returns the boolean from hasColumnx. The check runs remotely on every call, because this
     * delegate keeps nothing about columns.
     */
    public boolean hasColumn(String columnName) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.hasColumnx(columnName,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"hasColumn", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + columnName});
            }
        }
    }

    /**
     * Returns the boolean from isInsertingx. Together with isUpdating and isDeleting, each
     * question is a separate remote call, so checking all three costs three round trips.
     */
    public boolean isInserting() {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.isInsertingx(context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"isInserting", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l)});
            }
        }
    }

    /**
     * Returns the boolean from isUpdatingx, with the context string as its only argument.
     */
    public boolean isUpdating() {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.isUpdatingx(context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"isUpdating", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l)});
            }
        }
    }

    /**
     * Returns the boolean from isDeletingx, with the context string as its only argument.
     */
    public boolean isDeleting() {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.isDeletingx(context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"isDeleting", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l)});
            }
        }
    }

    /**
     * Returns the boolean from hasErrorx. getErrors is a separate remote call, so reading both the
     * flag and the list costs two round trips.
     */
    public boolean hasError() {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.hasErrorx(context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"hasError", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l)});
            }
        }
    }

    /**
     * Sends the tcDataSetData object to loadDataSetDatax. arg0 is whatever that object's toString
     * returns, or "null", and that string is built only when FINE is enabled.
     */
    public void loadDataSetData(tcDataSetData dataSetData) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            tcTOS.loadDataSetDatax(dataSetData,context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"loadDataSetData", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + dataSetData});
            }
        }
    }

    /**
     * Returns the tcDataSetData from extractDataSetDatax as received. It is not logged, so only
     * the method name, the caller and the time appear.
     */
    public tcDataSetData extractDataSetData() {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.extractDataSetDatax(context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"extractDataSetData", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l)});
            }
        }
    }

    /**
     * Sends sourceSystem to setSourceSystemx. The value is not kept locally, so getSourceSystem
     * asks the bean for it again.
     */
    public void setSourceSystem(String sourceSystem) {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            tcTOS.setSourceSystemx(sourceSystem, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"setSourceSystem", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l),"" + sourceSystem});
            }
        }
    }

    /**
     * Returns the String from getSourceSystemx. Each call is its own remote round trip.
     */
    public String getSourceSystem() {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.getSourceSystemx(context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"getSourceSystem", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l)});
            }
        }
    }

    /**
     * Returns the boolean from okayToInsertx. No local checks are combined with it.
     */
    public boolean okayToInsert() {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.okayToInsertx(context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"okayToInsert", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l)});
            }
        }
    }

    /**
     * Returns the boolean from okayToUpdatex, with the context string as its only argument.
     */
    public boolean okayToUpdate() {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.okayToUpdatex(context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"okayToUpdate", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l)});
            }
        }
    }

    /**
     * Returns the boolean from okayToDeletex, with the context string as its only argument.
     */
    public boolean okayToDelete() {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.okayToDeletex(context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"okayToDelete", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l)});
            }
        }
    }

    /**
     * Returns the int from getSqlOperationx. The delegate does not map the number to a named
     * operation.
     */
    public int getSqlOperation() {
        if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
        String context=null;
        try {
            context=ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();
        try {
            return tcTOS.getSqlOperationx(context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)){
                StackTraceElement[] stack = new Exception().getStackTrace();
                StackTraceElement uicode = null;
                for (int i = 0; i < stack.length && uicode == null; i++) {
                    if (stack[i].getClassName().contains(".ui."))
                        uicode = stack[i];
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"getSqlOperation", "tcTOS", ((uicode != null ) ? uicode.getClassName() : "NON-UI Class"), ((uicode != null) ? uicode.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - l)});
            }
        }
    }

    /**
     * Replaces the bean reference used by every forwarding method, with no null check, so passing
     * null leaves later calls with no target. It is needed after the no-argument constructor and
     * overrides any reference set by the JNDI constructor or by readObject.
     */
    public void settcTOS(tcTOSExtended _tcTOS){
        this.tcTOS = _tcTOS;
    }

    // The remote reference is transient; after deserialization it is fetched again from Spring.
    private void readObject(ObjectInputStream ois) throws IOException,
    ClassNotFoundException{
        // defaultReadObject reads the non-transient fields, of which there are none, and it must
        // run first to keep the stream in step. The bean reference is assigned only after it
        // returns.
        ois.defaultReadObject();
        // If getBean throws, the exception leaves readObject and deserialization fails, so no
        // delegate is produced with an unset reference by this path.
        this.tcTOS =
        SpringBeanFactory.getBean("tcTOSEJB", tcTOSExtended.class);
    }

}
