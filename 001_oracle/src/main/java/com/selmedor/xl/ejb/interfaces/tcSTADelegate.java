/*
 * Wraps a remote stateful bean, reached through tcSTAExtended, so that callers can use the tcSTA
 * interface with plain arguments. Every public forwarding method makes sure a platform context
 * exists, serialises it to a String with ContextManager.wrapContext, and passes that string as the
 * last argument of the matching "x"-suffixed remote method. When a remote call throws an
 * EJBException whose cause is a RuntimeException, the cause is rethrown so that callers see the
 * original runtime error. A finally block then times each call, whether it returned or threw, and
 * when the "oracle.iam.clientperf" logger is at FINE it logs the method name, the first caller
 * frame from a ".ui." package, the elapsed milliseconds and the arguments. The remote reference is
 * set by the JNDI constructor, by settcSTA, or from a Spring bean on deserialisation; the
 * no-argument constructor leaves it unset.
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
 * Instances are serialisable even though the remote reference is not written out. readObject
 * rebuilds that reference, so a deserialised copy uses whatever bean the Spring factory hands out
 * at that moment, not the reference the sender held.
 */
public class tcSTADelegate implements tcSTA, Serializable {
   /**
    * The remote bean that every forwarding method calls. It is transient, so default serialisation
    * skips it. After the no-argument constructor it stays null until settcSTA or readObject
    * assigns it, and a forwarding method called while it is null fails when it dereferences the
    * field.
    */
   private transient tcSTAExtended tcSTA;

   /**
    * Builds a delegate with no remote reference, so the caller must supply one through settcSTA
    * before calling any forwarding method. The throws clause is declared, but nothing in this body
    * throws.
    */
   public tcSTADelegate()
     throws NoSuchServiceException
   {
   }

   /**
    * Looks up the remote bean in JNDI through the given Spring template and picks the lookup form
    * by application server. A NamingException from either form is rethrown as
    * NoSuchServiceException, with the naming error kept as its cause.
    */
   public tcSTADelegate(JndiTemplate jndiTemplate)
     throws NoSuchServiceException
   {
     try
     {
       // On WebSphere the lookup yields an IIOP stub, which must be narrowed with
       // PortableRemoteObject before it can be treated as tcSTAExtended; on other servers a typed
       // lookup is enough.
       if (OIMPlatformFactory.isWebSphere())
       {
         // Looks the bean up under the remote interface's fully qualified name. If narrow cannot
         // convert the object to tcSTAExtended it throws ClassCastException, which this
         // constructor does not catch.
         Object o = jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcSTARemote");
         this.tcSTA = ((tcSTAExtended)PortableRemoteObject.narrow(o, tcSTAExtended.class));
       }
       else
       {
         // Other servers use the "ejb.stateful.tcSTA#" mapped name followed by the interface name.
         // Spring's typed lookup throws a NamingException subclass when the bound object is not a
         // tcSTAExtended, so a type mismatch also ends in NoSuchServiceException.
         this.tcSTA = jndiTemplate.lookup("ejb.stateful.tcSTA#com.selmedor.xl.ejb.interfaces.tcSTARemote", tcSTAExtended.class);
       }
     }
     catch (NamingException e) {
       throw new NoSuchServiceException(e);
     }
   }

   /**
    * Forwards to getBooleanx with the column name and the wrapped context and returns the remote
    * value unchanged. Its body is the template that every other forwarding method here repeats;
    * the copies differ only in the remote method called, the arguments passed and the labels
    * logged.
    */
   public boolean getBoolean(String colName)
   {
     // A platform context is created only when none is bound, so a context the caller already set
     // is kept and is the one wrapped below.
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     // The variable starts as null, so if wrapContext throws, the remote call still goes ahead
     // with a null context string instead of stopping.
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       // The wrap failure is only printed to standard error; execution continues with context
       // still null.
       e.printStackTrace();
     }
     // Records the start time in wall-clock milliseconds. It is read after the context work, so
     // the logged time covers the remote call and any exception handling, not the context setup.
     long st = System.currentTimeMillis();
     try {
       // The wrapped context string goes last in the argument list, and the remote return value is
       // handed back without change.
       return this.tcSTA.getBooleanx(colName, context);
     } catch (EJBException e) {
       // Unwraps runtime errors. If the remote side fails with, for example, an
       // IllegalArgumentException that arrives as the cause of an EJBException, the caller
       // receives the IllegalArgumentException itself.
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       // If the cause is null, a checked exception or an Error, the EJBException itself
       // propagates.
       throw e;
     } finally {
       // The finally block runs after a normal return and after either throw, so failed calls are
       // timed and logged too. It contains no return statement, so the try block's result or
       // exception still reaches the caller.
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       // The stack capture and message building below run only when FINE is enabled; at any
       // coarser level the cost of a call is just this check.
       if (perfLogger.isLoggable(Level.FINE))
       {
         // This Exception is never thrown. It exists only to capture the current call stack, whose
         // element 0 is this method's own frame.
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         // Scans from the innermost frame outward and stops at the first class whose name contains
         // ".ui.". For example, frames [tcSTADelegate.getBoolean, pkg.ui.UserForm.load, ...] give
         // call = UserForm.load at index 1, because the delegate's own package has no ".ui."
         // segment. When nothing matches, i reaches calls.length and call stays null.
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Placeholders {0} to {5} receive the method name, the fixed label "tcSTA", the UI class
         // and method ("NON-UI Class"/"NON-UI Method" when no frame matched), the elapsed
         // milliseconds and the column name. The "" + colName concatenation turns a null name into
         // "null". For example, a start of 1000 and an end of 1042 log TIME:[42].
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getBoolean", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName });
       }
     }
   }

   /**
    * Runs the same sequence as getBoolean but calls getBytex and returns its byte value. Apart
    * from the context, the column name is the only argument sent.
    */
   public byte getByte(String colName)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.getBytex(colName, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs under the name "getByte" with colName in arg0. The TIME value also covers calls
         // that failed, because this line runs in the finally block.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getByte", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName });
       }
     }
   }

   /**
    * Calls getShortx with the column name and wrapped context and returns the short it yields.
    * Context setup, error unwrapping and timing follow the getBoolean pattern.
    */
   public short getShort(String colName)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.getShortx(colName, context);
     } catch (EJBException e) {
       // Only a RuntimeException cause is rethrown on its own; every other EJBException from
       // getShortx reaches the caller still wrapped.
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Reports "getShort" with one argument. When no ".ui." frame is on the stack, slots {2}
         // and {3} hold the fallback texts.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getShort", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName });
       }
     }
   }

   /**
    * Passes the column name to getIntx and returns its int result. When no context was bound, a
    * new client context is set up first.
    */
   public int getInt(String colName)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.getIntx(colName, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Emits a "getInt" entry whose TIME slot is the difference between two currentTimeMillis
         // readings. Because that is wall-clock time, a clock adjustment during the call changes
         // the figure.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getInt", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName });
       }
     }
   }

   /**
    * Delegates to getLongx and returns its long value. A failed context wrap still lets the call
    * go ahead with a null context string.
    */
   public long getLong(String colName)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.getLongx(colName, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Writes the "getLong" entry. The fixed literal "tcSTA" fills {1} whatever bean instance
         // was used.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getLong", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName });
       }
     }
   }

   /**
    * Returns the float from getFloatx for the named column. Exceptions come back unwrapped when
    * their cause is a RuntimeException.
    */
   public float getFloat(String colName)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.getFloatx(colName, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "getFloat" with the column name as arg0; a column named "amount" appears as
         // "arg0:amount".
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getFloat", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName });
       }
     }
   }

   /**
    * Fetches the column's double through getDoublex with the wrapped context and returns it as
    * delivered.
    */
   public double getDouble(String colName)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.getDoublex(colName, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Produces the "getDouble" perf entry. This happens only when FINE is loggable, after the
         // result or exception is already settled.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDouble", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName });
       }
     }
   }

   /**
    * Forwards to savex, which receives only the wrapped context, and returns the boolean it gives.
    * No column or value travels with this call.
    */
   public boolean save()
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       // If the remote save throws before it returns, the finally block below still logs the
       // elapsed time.
       return this.tcSTA.savex(context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // For a call with no arguments the message ends in "ARGS: []" and the array has only five
         // entries, {0} to {4}.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "save", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st) });
       }
     }
   }

   /**
    * Sends the column name and boolean value to setBooleanx together with the wrapped context.
    * Nothing is returned, so success shows only as the absence of an exception.
    */
   public void setBoolean(String colName, boolean data)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       this.tcSTA.setBooleanx(colName, data, context);
     } catch (EJBException e) {
       // This if has no braces: only the rethrow of the cause belongs to it, and the next line's
       // throw runs when the cause is not a RuntimeException.
       if ((e.getCause() instanceof RuntimeException))
         throw ((RuntimeException)e.getCause());
       throw e;
     }  finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Setters log two arguments: arg0 is the column name and arg1 is the value as text, so
         // false appears as "false".
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setBoolean", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName, "" + data });
       }
     }
   }

   /**
    * Passes the column name and byte to setBytex with the context; the platform context is set up
    * first if needed.
    */
   public void setByte(String colName, byte data)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       this.tcSTA.setBytex(colName, data, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException))
         throw ((RuntimeException)e.getCause());
       throw e;
     }  finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "setByte". The byte is converted with "" + data, so a value of -1 is logged as
         // "-1", in signed decimal.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setByte", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName, "" + data });
       }
     }
   }

   /**
    * Writes a double into the named column through setDoublex; runtime failures that arrive
    * wrapped in an EJBException are unwrapped for the caller.
    */
   public void setDouble(String colName, double data)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       this.tcSTA.setDoublex(colName, data, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException))
         throw ((RuntimeException)e.getCause());
       throw e;
     }  finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // The "setDouble" entry prints the value with Double's decimal form, so 0.1 logs as "0.1"
         // and a NaN value logs as "NaN".
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setDouble", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName, "" + data });
       }
     }
   }

   /**
    * Hands the column name and float to setFloatx along with the wrapped context. There is no
    * return value.
    */
   public void setFloat(String colName, float data)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       this.tcSTA.setFloatx(colName, data, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException))
         throw ((RuntimeException)e.getCause());
       throw e;
     }  finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // For "setFloat", arg1 uses Float's text form; 1.5f is logged as "1.5".
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setFloat", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName, "" + data });
       }
     }
   }

   /**
    * Forwards the column name and int value to setIntx. Timing starts only after the context is
    * ready.
    */
   public void setInt(String colName, int data)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       this.tcSTA.setIntx(colName, data, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException))
         throw ((RuntimeException)e.getCause());
       throw e;
     }  finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "setInt"; a value of 42 shows as "arg1:42" in the ARGS section.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setInt", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName, "" + data });
       }
     }
   }

   /**
    * Sends a long value for the column to setLongx and returns nothing. An EJBException with a
    * non-runtime cause passes through unchanged.
    */
   public void setLong(String colName, long data)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       this.tcSTA.setLongx(colName, data, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException))
         throw ((RuntimeException)e.getCause());
       throw e;
     }  finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // The "setLong" entry places the column name in {5} and the long as text in {6}.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setLong", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName, "" + data });
       }
     }
   }

   /**
    * Calls setShortx with the column name, the short value and the context string, in the same
    * wrapper sequence used throughout.
    */
   public void setShort(String colName, short data)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       this.tcSTA.setShortx(colName, data, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException))
         throw ((RuntimeException)e.getCause());
       throw e;
     }  finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "setShort"; because short is signed, a value of -300 prints as "-300".
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setShort", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName, "" + data });
       }
     }
   }

   /**
    * Calls deletex with only the wrapped context and returns its boolean result unchanged.
    */
   public boolean delete()
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.deletex(context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "delete" with an empty ARGS list; the elapsed time still covers a remote failure.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "delete", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st) });
       }
     }
   }

   /**
    * Passes a column name and byte array to initializex with the context. The array goes straight
    * into the remote call.
    */
   public void initialize(String colName, byte[] data)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       this.tcSTA.initializex(colName, data, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException))
         throw ((RuntimeException)e.getCause());
       throw e;
     }  finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "initialize"; "" + data uses the array's default toString, which shows its type
         // and identity hash code, such as "[B@" plus hex digits, rather than the bytes. A null
         // array logs as "null".
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "initialize", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName, "" + data });
       }
     }
   }

   /**
    * Sends the column name and Timestamp to setTimestampx; a null Timestamp is forwarded as is.
    */
   public void setTimestamp(String colName, Timestamp data)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       this.tcSTA.setTimestampx(colName, data, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException))
         throw ((RuntimeException)e.getCause());
       throw e;
     }  finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // The "setTimestamp" entry shows arg1 through Timestamp.toString, or "null" when no value
         // was given.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setTimestamp", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName, "" + data });
       }
     }
   }

   /**
    * Returns the String that getStringx reports for the column, which may be null if the remote
    * side returns null.
    */
   public String getString(String colName)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.getStringx(colName, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "getString" with only the column name; the returned text is not included in the
         // message.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getString", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName });
       }
     }
   }

   /**
    * Fetches a java.sql.Date for the column through getDatex and returns the object the remote
    * call produced.
    */
   public Date getDate(String colName)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.getDatex(colName, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // The "getDate" entry records timing and the column name but not the date value.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDate", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName });
       }
     }
   }

   /**
    * Returns the java.sql.Time from getTimex for the named column, following the shared context
    * and error pattern.
    */
   public Time getTime(String colName)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.getTimex(colName, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "getTime"; when the caller is outside any ".ui." package, the UI fields read
         // "NON-UI Class" and "NON-UI Method".
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTime", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName });
       }
     }
   }

   /**
    * Sends a java.sql.Time for the column to setTimex, with the wrapped context as the third
    * argument.
    */
   public void setTime(String colName, Time data)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       this.tcSTA.setTimex(colName, data, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException))
         throw ((RuntimeException)e.getCause());
       throw e;
     }  finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // For "setTime", arg1 is the Time value's text, or "null" when the value is absent.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setTime", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName, "" + data });
       }
     }
   }

   /**
    * Delegates to getTimestampx and returns the Timestamp for the column.
    */
   public Timestamp getTimestamp(String colName)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.getTimestampx(colName, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "getTimestamp" with the column name. The stack walk runs only when FINE is
         // enabled, so it costs nothing otherwise.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTimestamp", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName });
       }
     }
   }

   /**
    * Writes a java.sql.Date into the named column through setDatex; any return is discarded
    * because the method is void.
    */
   public void setDate(String colName, Date data)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       this.tcSTA.setDatex(colName, data, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException))
         throw ((RuntimeException)e.getCause());
       throw e;
     }  finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // The "setDate" entry shows the date through its toString in arg1.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setDate", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName, "" + data });
       }
     }
   }

   /**
    * Retrieves the array of tcError values from getErrorsx, passing only the context. The array is
    * returned exactly as the remote call produced it.
    */
   public tcError[] getErrors()
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.getErrorsx(context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "getErrors" with no arguments; the number of errors returned is not recorded.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getErrors", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st) });
       }
     }
   }

   /**
    * Forwards the column name and string value to setStringx. A null string is passed through.
    */
   public void setString(String colName, String data)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       this.tcSTA.setStringx(colName, data, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException))
         throw ((RuntimeException)e.getCause());
       throw e;
     }  finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "setString" with the text value in arg1. The full string is concatenated into the
         // message whatever its length.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setString", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName, "" + data });
       }
     }
   }

   /**
    * Returns the int that getDataTypex reports for the column; this class does not interpret the
    * number.
    */
   public int getDataType(String colName)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.getDataTypex(colName, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "getDataType" with the column name as arg0.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDataType", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName });
       }
     }
   }

   /**
    * Returns the tcError array from getRejectionsx, which receives only the wrapped context.
    */
   public tcError[] getRejections()
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.getRejectionsx(context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Writes the "getRejections" perf line with an empty ARGS section.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getRejections", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st) });
       }
     }
   }

   /**
    * Returns the byte array that getByteArrayx produces for the column; the array is handed back
    * without copying here.
    */
   public byte[] getByteArray(String colName)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.getByteArrayx(colName, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "getByteArray" with the column name; the array contents do not appear.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getByteArray", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName });
       }
     }
   }

   /**
    * Forwards to getCurrentDatex and returns the java.sql.Date it yields for the column.
    */
   public Date getCurrentDate(String colName)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.getCurrentDatex(colName, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "getCurrentDate" with colName in arg0.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentDate", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName });
       }
     }
   }

   /**
    * Returns the boolean from isNullx for the named column.
    */
   public boolean isNull(String colName)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.isNullx(colName, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // The "isNull" entry lists the column name; the boolean answer is not logged.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "isNull", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName });
       }
     }
   }

   /**
    * Calls setNullx with the column name and the flag; a false flag is forwarded like a true one,
    * and this class does not branch on it.
    */
   public void setNull(String colName, boolean isnull)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       this.tcSTA.setNullx(colName, isnull, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException))
         throw ((RuntimeException)e.getCause());
       throw e;
     }  finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "setNull"; the flag appears in arg1 as "true" or "false".
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setNull", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName, "" + isnull });
       }
     }
   }

   /**
    * Passes the table name to setTableNamex along with the context. No column name is involved.
    */
   public void setTableName(String tableName)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       this.tcSTA.setTableNamex(tableName, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException))
         throw ((RuntimeException)e.getCause());
       throw e;
     }  finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "setTableName" with the table name in arg0 instead of a column name.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setTableName", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + tableName });
       }
     }
   }

   /**
    * Returns the String from getTableNamex, which receives only the context.
    */
   public String getTableName()
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.getTableNamex(context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "getTableName" without arguments.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getTableName", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st) });
       }
     }
   }

   /**
    * Sends the key name to setKeyNamex together with the wrapped context.
    */
   public void setKeyName(String keyName)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       this.tcSTA.setKeyNamex(keyName, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException))
         throw ((RuntimeException)e.getCause());
       throw e;
     }  finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // The "setKeyName" entry puts keyName in arg0; a null name logs as "null".
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setKeyName", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + keyName });
       }
     }
   }

   /**
    * Returns whatever getKeyNamex reports, passing only the context.
    */
   public String getKeyName()
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.getKeyNamex(context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "getKeyName" with an empty argument list.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getKeyName", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st) });
       }
     }
   }

   /**
    * Returns the boolean from getCurrentBooleanx for the column. It is kept apart from getBoolean
    * because it calls a different remote method.
    */
   public boolean getCurrentBoolean(String colName)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.getCurrentBooleanx(colName, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "getCurrentBoolean" with the column name as the only argument.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentBoolean", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName });
       }
     }
   }

   /**
    * Fetches a byte through getCurrentBytex and returns it.
    */
   public byte getCurrentByte(String colName)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.getCurrentBytex(colName, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // The "getCurrentByte" entry records colName and the elapsed time, including when the
         // remote call fails.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentByte", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName });
       }
     }
   }

   /**
    * Returns the byte array from getCurrentByteArrayx for the named column.
    */
   public byte[] getCurrentByteArray(String colName)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.getCurrentByteArrayx(colName, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "getCurrentByteArray" with only the column name, not the returned array.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentByteArray", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName });
       }
     }
   }

   /**
    * Sends the column name and byte array to setByteArrayx; a null array is forwarded without a
    * check.
    */
   public void setByteArray(String colName, byte[] data)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       this.tcSTA.setByteArrayx(colName, data, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException))
         throw ((RuntimeException)e.getCause());
       throw e;
     }  finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "setByteArray"; like initialize, arg1 shows the array's type-and-hash text, not
         // its bytes.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setByteArray", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName, "" + data });
       }
     }
   }

   /**
    * Returns the double from getCurrentDoublex for the column.
    */
   public double getCurrentDouble(String colName)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.getCurrentDoublex(colName, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "getCurrentDouble" with the column name.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentDouble", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName });
       }
     }
   }

   /**
    * Delegates to getCurrentFloatx and returns its float.
    */
   public float getCurrentFloat(String colName)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.getCurrentFloatx(colName, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // The "getCurrentFloat" entry carries colName in arg0.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentFloat", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName });
       }
     }
   }

   /**
    * Returns the int from getCurrentIntx for the named column.
    */
   public int getCurrentInt(String colName)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.getCurrentIntx(colName, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "getCurrentInt" with the column name.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentInt", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName });
       }
     }
   }

   /**
    * Forwards to getCurrentLongx and returns its long value.
    */
   public long getCurrentLong(String colName)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.getCurrentLongx(colName, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "getCurrentLong"; arg0 holds the column name.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentLong", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName });
       }
     }
   }

   /**
    * Returns the short that getCurrentShortx gives for the column.
    */
   public short getCurrentShort(String colName)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.getCurrentShortx(colName, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // The "getCurrentShort" line shows only the column name in ARGS.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentShort", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName });
       }
     }
   }

   /**
    * Returns the String from getCurrentStringx for the column, null included.
    */
   public String getCurrentString(String colName)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.getCurrentStringx(colName, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "getCurrentString" with colName; the returned text is not logged.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentString", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName });
       }
     }
   }

   /**
    * Returns the String from getSqlTextx for the column; the text is passed back as received.
    */
   public String getSqlText(String colName)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.getSqlTextx(colName, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "getSqlText" with the column name but not the returned text.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getSqlText", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName });
       }
     }
   }

   /**
    * Returns the String from getCurrentSqlTextx for the named column.
    */
   public String getCurrentSqlText(String colName)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.getCurrentSqlTextx(colName, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "getCurrentSqlText" with colName in arg0.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentSqlText", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName });
       }
     }
   }

   /**
    * Delegates to getCurrentTimex and returns its java.sql.Time.
    */
   public Time getCurrentTime(String colName)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.getCurrentTimex(colName, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // The "getCurrentTime" entry records the column name and elapsed milliseconds.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentTime", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName });
       }
     }
   }

   /**
    * Returns the Timestamp that getCurrentTimestampx yields for the column.
    */
   public Timestamp getCurrentTimestamp(String colName)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.getCurrentTimestampx(colName, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "getCurrentTimestamp" with the column name.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentTimestamp", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName });
       }
     }
   }

   /**
    * Returns the boolean from isCurrentlyNullx for the named column.
    */
   public boolean isCurrentlyNull(String colName)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.isCurrentlyNullx(colName, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "isCurrentlyNull" with colName as arg0.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "isCurrentlyNull", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName });
       }
     }
   }

   /**
    * Returns the boolean from hasColumnx for the given column name.
    */
   public boolean hasColumn(String colName)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.hasColumnx(colName, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "hasColumn" with the column name; the answer is not logged.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "hasColumn", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + colName });
       }
     }
   }

   /**
    * Returns the boolean from isInsertingx, which receives only the context.
    */
   public boolean isInserting()
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.isInsertingx(context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "isInserting" with an empty argument list.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isInserting", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st) });
       }
     }
   }

   /**
    * Returns the boolean from isUpdatingx, passing only the wrapped context.
    */
   public boolean isUpdating()
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.isUpdatingx(context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Writes the "isUpdating" perf line without arguments.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isUpdating", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st) });
       }
     }
   }

   /**
    * Returns the boolean from isDeletingx, which takes only the context.
    */
   public boolean isDeleting()
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.isDeletingx(context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "isDeleting" with no arguments.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isDeleting", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st) });
       }
     }
   }

   /**
    * Returns the boolean from hasErrorx, called with the wrapped context alone.
    */
   public boolean hasError()
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.hasErrorx(context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "hasError" without arguments.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "hasError", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st) });
       }
     }
   }

   /**
    * Passes a whole tcDataSetData object to loadDataSetDatax together with the context, instead of
    * one column at a time.
    */
   public void loadDataSetData(tcDataSetData dataSet)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       this.tcSTA.loadDataSetDatax(dataSet, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException))
         throw ((RuntimeException)e.getCause());
       throw e;
     }  finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "loadDataSetData"; arg0 is the data set's toString result, or "null" when no data
         // set was given.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "loadDataSetData", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + dataSet });
       }
     }
   }

   /**
    * Returns the tcDataSetData that extractDataSetDatax produces from the wrapped context.
    */
   public tcDataSetData extractDataSetData()
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.extractDataSetDatax(context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "extractDataSetData" with no arguments; the returned data set is not logged.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "extractDataSetData", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st) });
       }
     }
   }

   /**
    * Sends the source system string to setSourceSystemx with the context.
    */
   public void setSourceSystem(String sourceSystem)
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       this.tcSTA.setSourceSystemx(sourceSystem, context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException))
         throw ((RuntimeException)e.getCause());
       throw e;
     }  finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "setSourceSystem" with sourceSystem in arg0.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setSourceSystem", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), "" + sourceSystem });
       }
     }
   }

   /**
    * Returns the String from getSourceSystemx.
    */
   public String getSourceSystem()
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.getSourceSystemx(context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "getSourceSystem" with an empty ARGS list.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getSourceSystem", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st) });
       }
     }
   }

   /**
    * Returns the boolean from okayToInsertx, which receives only the wrapped context.
    */
   public boolean okayToInsert()
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.okayToInsertx(context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "okayToInsert" with no arguments.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToInsert", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st) });
       }
     }
   }

   /**
    * Returns the boolean from okayToUpdatex, called with the context alone.
    */
   public boolean okayToUpdate()
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.okayToUpdatex(context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "okayToUpdate" without arguments.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToUpdate", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st) });
       }
     }
   }

   /**
    * Returns the boolean from okayToDeletex, passing only the wrapped context.
    */
   public boolean okayToDelete()
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.okayToDeletex(context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "okayToDelete" with an empty argument list.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToDelete", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st) });
       }
     }
   }

   /**
    * Returns the int from getSqlOperationx; this class does not interpret the code.
    */
   public int getSqlOperation()
   {
     if (ContextManager.getContext() == null) {
       ClientContextSetter.setClientContext();
     }
     String context = null;
     try {
       context = ContextManager.wrapContext();
     } catch (Exception e) {
       e.printStackTrace();
     }
     long st = System.currentTimeMillis();
     try {
       return this.tcSTA.getSqlOperationx(context);
     } catch (EJBException e) {
       if ((e.getCause() instanceof RuntimeException)) {
         throw ((RuntimeException)e.getCause());
       }
       throw e;
     } finally {
       Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

       if (perfLogger.isLoggable(Level.FINE))
       {
         Exception e = new Exception();
         StackTraceElement[] calls = e.getStackTrace();

         StackTraceElement call = null;
         int i = 0;
         while ((i < calls.length) && (call == null))
         {
           StackTraceElement tempCall = calls[i];
           String thisClassName = tempCall.getClassName();

           if (thisClassName.contains(".ui."))
           {
             call = tempCall;
           }

           i++;
         }
         // Logs "getSqlOperation" with no arguments.
         perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getSqlOperation", "tcSTA", (call != null) ? call.getClassName() : "NON-UI Class", (call != null) ? call.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st) });
       }
     }
   }

   /**
    * Replaces the remote reference without any check. This is how a delegate built with the
    * no-argument constructor gets its bean, and passing null makes the next forwarding call fail.
    */
   public void settcSTA(tcSTAExtended tcSTA)
   {
     this.tcSTA = tcSTA;
   }

   /**
    * Custom deserialisation hook. It restores the default serialisable state, of which this class
    * declares none of its own, and then assigns the transient remote reference, which arrives
    * null.
    */
   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
   {
     // The default fields are read first, as the serialisation contract requires, before the
     // object's own work.
     stream.defaultReadObject();

     // Fetches the bean named "tcSTAEJB" from the Spring bean factory as a tcSTAExtended. The
     // deserialised delegate therefore holds a reference before it is handed to its caller.
     this.tcSTA = SpringBeanFactory.getBean("tcSTAEJB", tcSTAExtended.class);
   }
 }
