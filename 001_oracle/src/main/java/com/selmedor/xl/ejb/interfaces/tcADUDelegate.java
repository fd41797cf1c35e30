/*
 * Forwards each tcADU operation to a remote bean reference held in one transient field, calling
 * the matching x-suffixed bean method with the caller's platform context, wrapped into a String,
 * as its last argument. Every forwarding method runs the same steps in the same order: make sure
 * the thread has a platform context, wrap it, start a timer, make the remote call, unwrap an
 * EJBException to its unchecked cause, and in a finally block log the call at FINE together with
 * the nearest caller frame whose class name contains ".ui.". The reference comes from a JNDI
 * lookup in the one-argument constructor, from settcADU, or from a bean factory when a delegate is
 * deserialized. One of these must have set the field before any forwarding method runs, since all
 * of them call through it.
 */
package com.selmedor.xl.ejb.interfaces;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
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
 * Delegate class for accessing the stateful tcADU EJB through its remote interface tcADURemote.
 */
public class tcADUDelegate implements tcADU, Serializable {
    /**
     * Remote bean reference that every forwarding method calls. Because it is transient, Java
     * serialization never writes it, and readObject fills it again when a delegate is read back.
     * After the no-argument constructor it stays null until settcADU runs. In that window any
     * forwarding method ends in a NullPointerException at its this.tcADU call, after the context
     * and timing steps have already run.
     */
    private transient tcADUExtended tcADU;
  
    /**
     * Performs no lookup and leaves tcADU null. This form suits callers that supply the bean
     * themselves through settcADU, or code that obtains the delegate by deserialization, where
     * readObject sets the reference.
     */
    public tcADUDelegate()            throws NoSuchServiceException {}
    
    /**
     * Resolves the remote bean once, at construction, through the supplied JndiTemplate, and every
     * later call on this delegate goes to that one reference. Under EJB rules each lookup of a
     * stateful session bean yields its own session, so two delegates built this way do not share
     * bean state. Any NamingException, such as an unbound name, is rethrown as
     * NoSuchServiceException, so this path never returns a delegate whose reference was left null
     * by a failed lookup.
     */
    public tcADUDelegate(final JndiTemplate jndiTemplate)                 throws NoSuchServiceException
    {
        try
        {
            // The branch decides both the JNDI name and how the looked-up object is turned into
            // tcADUExtended. When isWebSphere is true, the plain remote interface name is used and
            // the result is narrowed. Otherwise the stateful bean name, with its '#' interface
            // suffix, is looked up with a typed lookup.
            if (OIMPlatformFactory.isWebSphere()) 
            {
                // PortableRemoteObject.narrow is the RMI-IIOP way to turn a looked-up stub into
                // the requested interface, where a plain cast can fail. If the object cannot be
                // narrowed, it throws ClassCastException. That is not a NamingException, so it
                // leaves this constructor unchanged instead of becoming NoSuchServiceException.
                this.tcADU = 
                    (tcADUExtended)PortableRemoteObject.narrow (jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcADURemote") ,tcADUExtended.class);
            } 
            else 
            {
                // The typed JndiTemplate lookup checks the found object against tcADUExtended. On
                // a mismatch it throws a NamingException subtype, which the catch below turns into
                // NoSuchServiceException like any other lookup failure.
                this.tcADU = jndiTemplate.lookup("ejb.stateful.tcADU#com.selmedor.xl.ejb.interfaces.tcADURemote", tcADUExtended.class);
            }
        }
        catch (NamingException e)
        {
            // The NamingException is kept as the cause, so the name that failed and the naming
            // details stay visible in the stack trace of the wrapping exception.
            throw new NoSuchServiceException(e);
        }
    }
    
    /**
     * Reads a boolean column through the bean's getBooleanx. Its body is the template that every
     * forwarding method below repeats line for line: ensure a context, wrap it, time the remote
     * call, unwrap EJBException, and log in finally. The comments in this method explain those
     * shared steps once, and later methods mostly note only what differs in their arguments,
     * results or log text.
     */
    public boolean getBoolean(java.lang.String columnName)
    {
        // A thread that has no platform context gets one from ClientContextSetter before anything
        // else, so the wrapContext call that follows has a context to wrap. A thread that already
        // carries a context keeps it untouched, and this method does not remove a context it
        // installed.
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        // Declared before the try so the remote call further down can use it. It stays null if
        // wrapping fails.
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          // A failed wrap is reported only by printing its stack trace to standard error, and the
          // method carries on. The bean then receives null as its context argument, and the caller
          // sees no exception from this step.
          e.printStackTrace();
        } 
        // The clock starts after the context work, so the TIME in the log covers only the remote
        // call and the exception handling around it. For example, with _start at 5000 and the
        // finally block reading 5037, the log shows 37.
        long _start = System.currentTimeMillis();
        try {
          // The bean method takes this method's own arguments plus the wrapped context as its last
          // parameter. That trailing String is how the caller's context reaches the bean on every
          // call made through this delegate.
          return this.tcADU.getBooleanx(columnName, wrappedContext);
        } catch (EJBException e) {
          // Containers report a runtime failure inside a bean wrapped in EJBException. Unwrapping
          // hands the caller the original unchecked exception, so an IllegalArgumentException
          // thrown in the bean arrives here as IllegalArgumentException. If the cause is null or a
          // checked exception, the EJBException itself is rethrown. Exceptions of any other type
          // are not caught here and pass straight through, still logged by the finally block.
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          // Because this is a finally block, failed calls are logged as well as successful ones,
          // with the time taken until the failure. Logger.getLogger returns the same named logger
          // on each call. Nothing inside the check runs unless FINE is enabled for that logger, so
          // the stack capture below costs nothing while this logging is off.
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            // This exception is never thrown. It is built only so getStackTrace can list the
            // current thread's frames, innermost first, and element 0 is this method of the
            // delegate itself.
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            // Walks outward from the innermost frame and stops at the first class whose name
            // contains ".ui.", because the loop condition ends the scan once callingFrame is set.
            // Example: for frames getBoolean, then a.b.service.Loader.load, then
            // a.b.ui.Panel.refresh, the third is chosen. A class in a top-level package named ui,
            // such as ui.Panel, has no leading dot and is not matched.
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            // Placeholders take the array entries in order: {0} the API name, {1} the bean name,
            // {2} and {3} the UI class and method or the NON-UI text, {4} the elapsed
            // milliseconds, and {5} the column name. The elapsed time is passed as a Long, so
            // message formatting groups its digits, and 1234 shows as 1,234 in an English locale.
            // columnName + "" is already a String, so a null column name prints as null.
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getBoolean", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "" });
          } 
        } 
      }
    
    /**
     * Reads a byte column through getBytex, using the same context, timing, unwrapping and logging
     * steps as getBoolean. No range check or conversion happens in this delegate, so the caller
     * gets exactly the byte the remote call returns, within Java's byte range of -128 to 127.
     */
    public byte getByte(java.lang.String columnName)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.getBytex(columnName, wrappedContext);
        } catch (EJBException e) {
          // Only an unchecked cause is unwrapped. A bean failure that the container reports with a
          // checked cause, or with no cause, leaves the caller holding the EJBException itself.
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getByte", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "" });
          } 
        } 
      }
    
    /**
     * Reads a short column through getShortx. The value is returned as the remote call gives it,
     * within -32768 to 32767, with no widening or narrowing in this delegate.
     */
    public short getShort(java.lang.String columnName)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.getShortx(columnName, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          // Logging here matches getBoolean apart from the API name, so log lines for different
          // accessors on the same column differ only in their first field and the timing.
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getShort", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "" });
          } 
        } 
      }
    
    /**
     * Reads an int column through getIntx. If the context wrap failed earlier in this method, the
     * value still comes back from a call made with a null context, so the caller cannot tell from
     * the result alone whether its context was sent.
     */
    public int getInt(java.lang.String columnName)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        // _start comes from currentTimeMillis, so a call faster than the clock's granularity can
        // log a TIME of 0.
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.getIntx(columnName, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getInt", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "" });
          } 
        } 
      }
    
    /**
     * Reads a long column through getLongx, with the full 64-bit range passed through. The value
     * is not part of the log line; only the column name and the timing are recorded.
     */
    public long getLong(java.lang.String columnName)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.getLongx(columnName, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          // Rethrowing the same EJBException object, rather than a new one, keeps its original
          // stack trace and cause chain intact for the caller.
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getLong", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "" });
          } 
        } 
      }
    
    /**
     * Reads a float column through getFloatx and returns it unchanged. NaN or infinity coming from
     * the bean would reach the caller as such, since nothing here checks the value.
     */
    public float getFloat(java.lang.String columnName)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.getFloatx(columnName, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            // Reads log only the column name. The float that comes back is not in the line, so the
            // log shows which column was read and how long the call took, not what was read.
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getFloat", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "" });
          } 
        } 
      }
    
    /**
     * Reads a double column through getDoublex and returns the remote result directly. The same
     * unwrapping applies, so a bean-side unchecked failure surfaces here as that same exception
     * type.
     */
    public double getDouble(java.lang.String columnName)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          // The double is returned inside the try, so the finally block below still runs and logs
          // the call before the value reaches the caller.
          return this.tcADU.getDoublex(columnName, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDouble", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "" });
          } 
        } 
      }
    
    /**
     * Asks the bean, through savex, to save, and returns its boolean result unchanged; the
     * delegate gives no meaning of its own to true or false. The call carries no data apart from
     * the wrapped context string.
     */
    public boolean save()
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.savex(wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            // This pattern ends in ARGS: [] with no {5} placeholder, and the array has five
            // entries to match. MessageFormat ignores extra array entries and prints a placeholder
            // with no entry literally, so an added argument needs both a placeholder and an array
            // entry to appear.
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "save", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start) });
          } 
        } 
      }
    
    /**
     * Writes a boolean to a column through setBooleanx and returns nothing. Failure reaches the
     * caller only as an exception, unwrapped in the same way as for the readers.
     */
    public void setBoolean(java.lang.String columnName, boolean value)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          this.tcADU.setBooleanx(columnName, value, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            // Setters log both arguments, already turned into Strings by + "". So true prints as
            // true and a null column name as null, and no number formatting is applied to them,
            // unlike the Long in the TIME field.
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setBoolean", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "", value + "" });
          } 
        } 
      }
    
    /**
     * Writes a byte value through setBytex. Java passes the byte as is, so a caller holding a
     * larger int must narrow it first, and that narrowing happens in the caller, not here.
     */
    public void setByte(java.lang.String columnName, byte value)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          this.tcADU.setBytex(columnName, value, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            // value + "" uses the decimal text of the byte, so -5 is logged as -5 rather than as
            // an unsigned or hexadecimal form.
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setByte", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "", value + "" });
          } 
        } 
      }
    
    /**
     * Writes a double through setDoublex with the same context, timing, unwrapping and logging
     * steps as the other setters.
     */
    public void setDouble(java.lang.String columnName, double value)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          this.tcADU.setDoublex(columnName, value, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            // Double.toString decides the logged text, so 1.0E7 appears in scientific form and NaN
            // as NaN, while the bean receives the double itself, not this text.
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setDouble", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "", value + "" });
          } 
        } 
      }
    
    /**
     * Writes a float through setFloatx. The float is sent as is; a caller holding a double must
     * cast it first, and any precision lost in that cast is lost before this method runs.
     */
    public void setFloat(java.lang.String columnName, float value)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          this.tcADU.setFloatx(columnName, value, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            // Float.toString prints 0.1f as 0.1, the shortest text that reads back to the same
            // float, even though the binary value is not exactly one tenth.
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setFloat", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "", value + "" });
          } 
        } 
      }
    
    /**
     * Writes an int through setIntx. No bounds are checked here, so zero, negative and extreme
     * values all reach the bean unchanged.
     */
    public void setInt(java.lang.String columnName, int value)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          this.tcADU.setIntx(columnName, value, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            // The int is turned into a String before formatting, so 1234567 is logged as 1234567
            // with no grouping. The TIME field of the same line is a Long and can show grouping.
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setInt", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "", value + "" });
          } 
        } 
      }
    
    /**
     * Writes a long through setLongx. The value passes through without checks, like the other
     * numeric setters.
     */
    public void setLong(java.lang.String columnName, long value)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          // The column name, the long and the wrapped context go to the bean in this order, which
          // matches the parameter order of setLongx.
          this.tcADU.setLongx(columnName, value, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setLong", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "", value + "" });
          } 
        } 
      }
    
    /**
     * Writes a short through setShortx. The log records the value's decimal text alongside the
     * column name.
     */
    public void setShort(java.lang.String columnName, short value)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          // Because the call sits in the try, a bean rejection of the short surfaces as the
          // unwrapped unchecked exception, and the finally block still logs the attempt with its
          // elapsed time.
          this.tcADU.setShortx(columnName, value, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setShort", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "", value + "" });
          } 
        } 
      }
    
    /**
     * Asks the bean through deletex and returns its boolean result unchanged. Like save, it sends
     * nothing besides the context string.
     */
    public boolean delete()
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.deletex(wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            // No argument placeholder follows TIME here, matching the five-entry array passed to
            // the logger.
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "delete", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start) });
          } 
        } 
      }
    
    /**
     * Passes a key and a byte array to initializex. The array is handed to the remote call with no
     * null or length check in this delegate, so an empty or null blob is passed on as given.
     */
    public void initialize(java.lang.String key, byte[] blob)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          this.tcADU.initializex(key, blob, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            // blob + "" uses the array's default toString, a type code followed by a hash, so the
            // log shows which array object was passed but none of its bytes. A null blob prints as
            // null.
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "initialize", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), key + "", blob + "" });
          } 
        } 
      }
    
    /**
     * Writes a Timestamp through setTimestampx. A null value is forwarded as null; no substitution
     * happens here.
     */
    public void setTimestamp(java.lang.String columnName, java.sql.Timestamp value)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          this.tcADU.setTimestampx(columnName, value, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            // A Timestamp is logged through its toString in the form yyyy-mm-dd
            // hh:mm:ss.fffffffff, so the fractional seconds of the value appear in the log.
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setTimestamp", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "", value + "" });
          } 
        } 
      }
    
    /**
     * Returns the String from getStringx as is. A null from the bean reaches the caller as null,
     * since nothing here substitutes a default.
     */
    public java.lang.String getString(java.lang.String columnName)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          // Returning from inside the try means a thrown exception skips the return but not the
          // logging, since the finally block runs either way.
          return this.tcADU.getStringx(columnName, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getString", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "" });
          } 
        } 
      }
    
    /**
     * Reads a java.sql.Date column through getDatex and returns the remote result. Null handling
     * is whatever the remote call returns.
     */
    public java.sql.Date getDate(java.lang.String columnName)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          // The column name is the only argument sent besides the wrapped context.
          return this.tcADU.getDatex(columnName, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDate", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "" });
          } 
        } 
      }
    
    /**
     * Reads a java.sql.Time column through getTimex, with the same context, timing and unwrapping
     * steps as the other readers.
     */
    public java.sql.Time getTime(java.lang.String columnName)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.getTimex(columnName, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTime", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "" });
          } 
        } 
      }
    
    /**
     * Writes a java.sql.Time through setTimex. The value object is handed to the remote call
     * directly.
     */
    public void setTime(java.lang.String columnName, java.sql.Time value)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          this.tcADU.setTimex(columnName, value, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            // Time.toString gives hh:mm:ss, so any milliseconds carried by the value do not appear
            // in the log line.
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setTime", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "", value + "" });
          } 
        } 
      }
    
    /**
     * Reads a Timestamp column through getTimestampx and returns it unchanged.
     */
    public java.sql.Timestamp getTimestamp(java.lang.String columnName)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.getTimestampx(columnName, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTimestamp", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "" });
          } 
        } 
      }
    
    /**
     * Writes a java.sql.Date through setDatex. A null value is forwarded as given.
     */
    public void setDate(java.lang.String columnName, java.sql.Date value)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          this.tcADU.setDatex(columnName, value, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            // Date.toString gives yyyy-mm-dd, so the log shows only the day part of the value.
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setDate", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "", value + "" });
          } 
        } 
      }
    
    /**
     * Returns the tcError array from getErrorsx unchanged. Nothing here turns a null result into
     * an empty array or filters the entries.
     */
    public com.selmedor.xl.orb.dataaccess.tcError[] getErrors()
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          // Only the wrapped context is sent, so the result depends on state the bean already
          // holds, not on any argument from this call.
          return this.tcADU.getErrorsx(wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getErrors", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start) });
          } 
        } 
      }
    
    /**
     * Sends a String value through setStringx. An empty String and null are forwarded as given; in
     * the log an empty value shows as nothing after arg1:, and null shows as null.
     */
    public void setString(java.lang.String columnName, java.lang.String value)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          this.tcADU.setStringx(columnName, value, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setString", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "", value + "" });
          } 
        } 
      }
    
    /**
     * Returns the int from getDataTypex without interpreting it. This delegate does not define
     * which code stands for which type.
     */
    public int getDataType(java.lang.String columnName)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.getDataTypex(columnName, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDataType", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "" });
          } 
        } 
      }
    
    /**
     * Returns the tcError array from getRejectionsx, a bean method separate from getErrorsx. The
     * delegate forwards both the same way and adds nothing to tell the two lists apart.
     */
    public com.selmedor.xl.orb.dataaccess.tcError[] getRejections()
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.getRejectionsx(wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getRejections", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start) });
          } 
        } 
      }
    
    /**
     * Returns the byte array from getByteArrayx. The array is returned as received, with no null
     * check or length check.
     */
    public byte[] getByteArray(java.lang.String columnName)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.getByteArrayx(columnName, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getByteArray", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "" });
          } 
        } 
      }
    
    /**
     * Forwards to getCurrentDatex, a bean method separate from getDatex. The delegate handles both
     * the same way and does not show how their results differ.
     */
    public java.sql.Date getCurrentDate(java.lang.String columnName)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.getCurrentDatex(columnName, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentDate", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "" });
          } 
        } 
      }
    
    /**
     * Returns the boolean from isNullx for the named column. This is the way to check for null on
     * the primitive readers, whose return types cannot hold null.
     */
    public boolean isNull(java.lang.String columnName)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          // The column name goes first and the wrapped context last, matching the order used by
          // every single-column reader here.
          return this.tcADU.isNullx(columnName, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "isNull", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "" });
          } 
        } 
      }
    
    /**
     * Forwards a column name and a boolean flag to setNullx. The delegate gives the flag no
     * meaning of its own and logs it as true or false.
     */
    public void setNull(java.lang.String columnName, boolean value)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          this.tcADU.setNullx(columnName, value, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setNull", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "", value + "" });
          } 
        } 
      }
    
    /**
     * Sends a table name to setTableNamex. No validation happens here, so an empty or null name is
     * passed on as given.
     */
    public void setTableName(java.lang.String newTableName)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          this.tcADU.setTableNamex(newTableName, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            // The parameter is logged as arg0, the positional label every log line here uses,
            // rather than under its parameter name.
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setTableName", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), newTableName + "" });
          } 
        } 
      }
    
    /**
     * Returns the table name from getTableNamex, which takes only the context, as is.
     */
    public java.lang.String getTableName()
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.getTableNamex(wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getTableName", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start) });
          } 
        } 
      }
    
    /**
     * Sends a key name to setKeyNamex, forwarded without checks like setTableName.
     */
    public void setKeyName(java.lang.String newKeyName)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          this.tcADU.setKeyNamex(newKeyName, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setKeyName", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), newKeyName + "" });
          } 
        } 
      }
    
    /**
     * Returns the key name from getKeyNamex as received.
     */
    public java.lang.String getKeyName()
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.getKeyNamex(wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getKeyName", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start) });
          } 
        } 
      }
    
    /**
     * Forwards to getCurrentBooleanx, separate from getBooleanx. Both go through the same context,
     * timing and unwrapping steps, and only the bean method called and the logged API name differ.
     */
    public boolean getCurrentBoolean(java.lang.String columnName)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.getCurrentBooleanx(columnName, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentBoolean", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "" });
          } 
        } 
      }
    
    /**
     * Forwards to getCurrentBytex and returns its byte unchanged.
     */
    public byte getCurrentByte(java.lang.String columnName)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.getCurrentBytex(columnName, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentByte", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "" });
          } 
        } 
      }
    
    /**
     * Forwards to getCurrentByteArrayx and returns the array as received, without copying or
     * checking it.
     */
    public byte[] getCurrentByteArray(java.lang.String columnName)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.getCurrentByteArrayx(columnName, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentByteArray", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "" });
          } 
        } 
      }
    
    /**
     * Writes a byte array through setByteArrayx. As with initialize, the array is handed to the
     * remote call with no null or length check in this delegate.
     */
    public void setByteArray(java.lang.String columnName, byte[] value)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          this.tcADU.setByteArrayx(columnName, value, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            // The array is logged by its default toString, type code and hash, so two calls with
            // equal bytes in different arrays log different text.
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setByteArray", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "", value + "" });
          } 
        } 
      }
    
    /**
     * Forwards to getCurrentDoublex and returns the double unchanged.
     */
    public double getCurrentDouble(java.lang.String columnName)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.getCurrentDoublex(columnName, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentDouble", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "" });
          } 
        } 
      }
    
    /**
     * Forwards to getCurrentFloatx and returns the float unchanged.
     */
    public float getCurrentFloat(java.lang.String columnName)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.getCurrentFloatx(columnName, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentFloat", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "" });
          } 
        } 
      }
    
    /**
     * Forwards to getCurrentIntx and returns the int unchanged.
     */
    public int getCurrentInt(java.lang.String columnName)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.getCurrentIntx(columnName, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentInt", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "" });
          } 
        } 
      }
    
    /**
     * Forwards to getCurrentLongx and returns the long unchanged.
     */
    public long getCurrentLong(java.lang.String columnName)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.getCurrentLongx(columnName, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentLong", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "" });
          } 
        } 
      }
    
    /**
     * Forwards to getCurrentShortx and returns the short unchanged.
     */
    public short getCurrentShort(java.lang.String columnName)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.getCurrentShortx(columnName, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentShort", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "" });
          } 
        } 
      }
    
    /**
     * Forwards to getCurrentStringx. A null result reaches the caller as null.
     */
    public java.lang.String getCurrentString(java.lang.String columnName)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.getCurrentStringx(columnName, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentString", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "" });
          } 
        } 
      }
    
    /**
     * Returns the String from getSqlTextx for the named column. The delegate does not build or
     * change the text.
     */
    public java.lang.String getSqlText(java.lang.String columnName)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.getSqlTextx(columnName, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getSqlText", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "" });
          } 
        } 
      }
    
    /**
     * Forwards to getCurrentSqlTextx, a separate bean method from getSqlTextx. The text is
     * returned as received.
     */
    public java.lang.String getCurrentSqlText(java.lang.String columnName)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.getCurrentSqlTextx(columnName, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentSqlText", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "" });
          } 
        } 
      }
    
    /**
     * Forwards to getCurrentTimex and returns the java.sql.Time as received.
     */
    public java.sql.Time getCurrentTime(java.lang.String columnName)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.getCurrentTimex(columnName, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentTime", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "" });
          } 
        } 
      }
    
    /**
     * Forwards to getCurrentTimestampx and returns the Timestamp as received.
     */
    public java.sql.Timestamp getCurrentTimestamp(java.lang.String columnName)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.getCurrentTimestampx(columnName, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentTimestamp", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "" });
          } 
        } 
      }
    
    /**
     * Forwards to isCurrentlyNullx, separate from isNullx, and returns its boolean unchanged.
     */
    public boolean isCurrentlyNull(java.lang.String columnName)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.isCurrentlyNullx(columnName, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "isCurrentlyNull", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "" });
          } 
        } 
      }
    
    /**
     * Returns the boolean from hasColumnx for the given name. Since every remote call can throw,
     * checking a column this way costs a full round trip, timed and logged like any other call.
     */
    public boolean hasColumn(java.lang.String columnName)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.hasColumnx(columnName, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "hasColumn", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), columnName + "" });
          } 
        } 
      }
    
    /**
     * Returns the boolean from isInsertingx, which takes only the context. The result reflects
     * state held by the bean, not anything passed in this call.
     */
    public boolean isInserting()
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.isInsertingx(wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isInserting", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start) });
          } 
        } 
      }
    
    /**
     * Returns the boolean from isUpdatingx, forwarded the same way as isInserting.
     */
    public boolean isUpdating()
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.isUpdatingx(wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isUpdating", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start) });
          } 
        } 
      }
    
    /**
     * Returns the boolean from isDeletingx, forwarded the same way as isInserting.
     */
    public boolean isDeleting()
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.isDeletingx(wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isDeleting", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start) });
          } 
        } 
      }
    
    /**
     * Returns the boolean from hasErrorx. The full list is available separately through getErrors,
     * at the cost of another remote call.
     */
    public boolean hasError()
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.hasErrorx(wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "hasError", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start) });
          } 
        } 
      }
    
    /**
     * Hands a tcDataSetData object to loadDataSetDatax. The object is passed as is, and a null
     * value is forwarded without a check.
     */
    public void loadDataSetData(com.selmedor.xl.orb.dataaccess.tcDataSetData value)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          this.tcADU.loadDataSetDatax(value, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            // value + "" calls the toString of tcDataSetData, so what this log field shows depends
            // on that class.
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "loadDataSetData", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), value + "" });
          } 
        } 
      }
    
    /**
     * Returns the tcDataSetData from extractDataSetDatax, with the wrapped context as its only
     * argument, unchanged.
     */
    public com.selmedor.xl.orb.dataaccess.tcDataSetData extractDataSetData()
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.extractDataSetDatax(wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "extractDataSetData", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start) });
          } 
        } 
      }
    
    /**
     * Sends a system name to setSourceSystemx. The name is forwarded without checks.
     */
    public void setSourceSystem(java.lang.String systemName)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          this.tcADU.setSourceSystemx(systemName, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setSourceSystem", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), systemName + "" });
          } 
        } 
      }
    
    /**
     * Returns the source system name from getSourceSystemx as received.
     */
    public java.lang.String getSourceSystem()
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.getSourceSystemx(wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getSourceSystem", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start) });
          } 
        } 
      }
    
    /**
     * Returns the boolean from okayToInsertx. Only the context is sent, so the answer comes from
     * the bean's own state.
     */
    public boolean okayToInsert()
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.okayToInsertx(wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToInsert", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start) });
          } 
        } 
      }
    
    /**
     * Returns the boolean from okayToUpdatex, forwarded like okayToInsert.
     */
    public boolean okayToUpdate()
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.okayToUpdatex(wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToUpdate", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start) });
          } 
        } 
      }
    
    /**
     * Returns the boolean from okayToDeletex, forwarded like okayToInsert.
     */
    public boolean okayToDelete()
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.okayToDeletex(wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToDelete", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start) });
          } 
        } 
      }
    
    /**
     * Returns the int from getSqlOperationx without interpreting it. The meaning of each code is
     * not defined here.
     */
    public int getSqlOperation()
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          return this.tcADU.getSqlOperationx(wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getSqlOperation", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start) });
          } 
        } 
      }
    
    /**
     * Passes a key, a table name and a byte array to ADU_initializex in that order, then the
     * wrapped context. None of the three is checked here.
     */
    public void ADU_initialize(java.lang.String key, java.lang.String tableName, byte[] blob)
    {
        if (ContextManager.getContext() == null)
          ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        } 
        long _start = System.currentTimeMillis();
        try {
          this.tcADU.ADU_initializex(key, tableName, blob, wrappedContext);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException)
            throw (RuntimeException)e.getCause(); 
          throw e;
        } finally {
          Logger _logger = Logger.getLogger("oracle.iam.clientperf");
          if (_logger.isLoggable(Level.FINE)) {
            StackTraceElement callingFrame = null;
            Exception le = new Exception();
            StackTraceElement[] elements = le.getStackTrace();
            for (int i = 0; i < elements.length && callingFrame == null; i++) {
              String clsName = elements[i].getClassName();
              if (clsName.contains(".ui.")) {
                callingFrame = elements[i];
                continue;
              } 
            } 
            // This is the only log line with three argument placeholders, {5} to {7}, matching the
            // last three array entries. The blob again shows as its type code and hash, not its
            // bytes.
            _logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "ADU_initialize", "tcADU", (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class", (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _start), key + "", tableName + "", blob + "" });
          } 
        } 
      }
    
    /**
     * Replaces the bean reference that every later forwarding call uses. This is how a delegate
     * built with the no-argument constructor becomes usable, and calling it again redirects all
     * later calls to the new bean.
     */
    public void settcADU(tcADUExtended tcADU) {
        this.tcADU = tcADU;
    }
    
    /**
     * Custom deserialization hook, called by ObjectInputStream when a delegate is read back. The
     * transient reference is not in the stream, so this method must supply one, or every
     * forwarding method would fail on a null reference.
     */
    private void readObject(final ObjectInputStream objectStream) throws IOException,ClassNotFoundException {
        // The default fields are read first, as serialization requires, before the reference is
        // set.
        objectStream.defaultReadObject();
        // The reference comes from the bean factory under the name tcADUEJB, typed as
        // tcADUExtended. Any failure of this lookup propagates out of readObject, so the
        // deserialization fails rather than producing a delegate without a bean.
        tcADU = SpringBeanFactory.getBean("tcADUEJB" ,tcADUExtended.class);
    }

}
