/*
 * Routes every tcEMD interface method to the same-named method with an x suffix on a remote
 * tcEMDExtended object, adding a context string as the last argument. Each forwarding method runs
 * the same steps: make sure a client context exists, turn it into a string, time the remote call,
 * rethrow a RuntimeException cause of an EJBException as itself, and in a finally block write a
 * FINE performance record naming the nearest caller whose class is in a .ui. package. The only
 * state is the transient remote reference. The JNDI constructor, settcEMD or readObject sets it.
 * The delegate keeps no copy of table names, keys or column values; each read goes back to the
 * remote object.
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

public class tcEMDDelegate implements tcEMD, Serializable
{
   /**
    * The remote reference that every forwarding method calls. It is transient, so Java
    * serialization skips it and readObject fills it again. Until the lookup constructor, settcEMD
    * or readObject assigns it, it is null. A forwarding call then fails with NullPointerException
    * at the remote call. That happens inside the try, so the finally block still logs the attempt.
    */
   private transient tcEMDExtended tcEMD;

   /**
    * Leaves tcEMD null. settcEMD, or deserialization through readObject, must supply the remote
    * object before any forwarding method is called.
    */
   public tcEMDDelegate()
      throws NoSuchServiceException
   {
   }


   /**
    * Looks up the remote object through the given JndiTemplate and stores it in tcEMD. The JNDI
    * name used depends on whether the platform factory reports WebSphere. Any NamingException from
    * either lookup becomes a NoSuchServiceException, so callers handle a single exception type
    * when the service cannot be found.
    */
   public tcEMDDelegate(JndiTemplate jndiTemplate)
      throws NoSuchServiceException
   {
      try
      {
         // On WebSphere the looked-up object goes through PortableRemoteObject.narrow, the
         // RMI-IIOP step that turns a remote stub into the interface type. narrow reports a type
         // mismatch as ClassCastException, which the catch below does not convert. On other
         // platforms Spring's typed lookup checks the type itself and reports a mismatch as
         // TypeMismatchNamingException, a NamingException subclass, which the catch does convert.
         if (OIMPlatformFactory.isWebSphere())
            this.tcEMD = (tcEMDExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcEMDRemote"), tcEMDExtended.class);
         else
            this.tcEMD = jndiTemplate.lookup("ejb.stateful.tcEMD#com.selmedor.xl.ejb.interfaces.tcEMDRemote", tcEMDExtended.class);
      }
      catch (NamingException e)
      {
         // The NamingException is kept as the cause, so the failed name and its message still show
         // in the stack trace of the NoSuchServiceException.
         throw new NoSuchServiceException(e);
      }
   }

   /**
    * Returns getBooleanx's result for column. Every forwarding method below repeats these context,
    * timing, unwrapping and logging steps word for word. A change to one step has to be copied
    * into all of them to keep behaviour and the log record format the same.
    */
   @Override
   public boolean getBoolean(String column)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         // Runs only when no context is present. An existing context is kept and reused, so the
         // remote call carries whatever context the caller has already set up.
         ClientContextSetter.setClientContext();
      }

      // Starts as null. If wrapping fails, the remote call still goes ahead, with a null context
      // string.
      String ctxStr = null;
      try
      {
         // Turns the current context into a string. That string, not the context object, is what
         // each x-suffixed remote method gets as its last argument.
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            // Any Exception from wrapping is only printed to standard error, not sent through
            // java.util.logging, so it never shows in the performance log. Execution continues
            // with ctxStr still null.
            eal.printStackTrace();
         }

      // Taken after context setup, so the logged TIME covers the remote call and the logging work
      // in finally. It leaves out getContext, setClientContext and wrapContext.
      long startTime = System.currentTimeMillis();
      try
      {
         // A return inside try still runs finally before the value reaches the caller, so the
         // performance record is written first.
         return tcEMD.getBooleanx(column, ctxStr);
      }
      catch (EJBException ejbe)
      {
         // When the EJBException's cause is a RuntimeException, that cause is thrown instead. A
         // caller then sees, for example, an IllegalArgumentException as itself rather than
         // wrapped. The cause keeps its own stack trace, but the EJBException around it is
         // dropped.
         if (ejbe.getCause() instanceof RuntimeException) {
           // The cast always succeeds because the instanceof test above has just checked the type.
           // A null cause fails instanceof, so it never gets here.
           throw (RuntimeException)ejbe.getCause();
         }
         // A checked cause, or no cause, leaves the EJBException as it was thrown. Runtime
         // exceptions other than EJBException are not caught here and pass straight through to the
         // caller.
         throw ejbe;
      }
      finally
      {
         // Runs after a normal return and after every thrown exception, so failed calls are timed
         // and logged too. Because this is a finally block, anything thrown here would take the
         // place of the call's own result or exception.
         Logger plog = Logger.getLogger("oracle.iam.clientperf");
         // Keeps the stack capture and scan below from running unless FINE is enabled for this
         // logger. When FINE is off, the only cost is the logger lookup and this test.
         if (plog.isLoggable(Level.FINE))
         {
            // Logging customized to catchup a glimpse of the UI function as well
            StackTraceElement[] trcelems = (new Exception()).getStackTrace();
            // Holds the first stack frame whose class name contains .ui. It stays null when no
            // frame matches, and then the record shows the NON-UI placeholders.
            StackTraceElement therelvtUIsElem = null;
            // Frame 0 is the delegate method itself, whose package has no .ui. segment, so the
            // scan in effect starts at the caller and stops at the nearest match. Frames
            // tcEMDDelegate.getBoolean, com.example.ui.EditForm.load, com.example.ui.Page.render
            // give EditForm.load, not Page.render. The test is on the literal text .ui., so a
            // package named uiforms does not match, and neither does a top-level package named ui.
            for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
               if (trcelems[z].getClassName().contains(".ui."))
                  therelvtUIsElem = trcelems[z];

            // Placeholders {0} to {5} are, in order: method name, the fixed label tcEMD, UI class,
            // UI method, elapsed milliseconds and column. column becomes text through ""+
            // beforehand, so null logs as null and names print verbatim. The elapsed Long is left
            // as a number, so a formatter that applies MessageFormat, as the standard ones do,
            // prints 1234 as 1,234 under an English locale.
            plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  " + "]", new Object[] { "getBoolean",
                        "tcEMD",
                        (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                        (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                        new Long(System.currentTimeMillis() - startTime), ""+column });
         }
      }
   }

   /**
    * Returns getBytex's byte for column, using the same context, timing, unwrapping and logging
    * steps as getBoolean. The result is a primitive, so a caller of this method can never get null
    * back.
    */
   @Override
   public byte getByte(String column)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // column is passed through unchanged; nothing in the delegate checks the name before the
         // remote call.
         return tcEMD.getBytex(column, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // Logged as getByte with arg0 set to the column. The byte that was read is not
               // logged, because the finally block never sees the returned value.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  " + "]", new Object[] { "getByte",
                            "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                            new Long(System.currentTimeMillis() - startTime), ""+column });
            }
      }
   }

   /**
    * Forwards column to getShortx and returns the short result. As with the other getters, the
    * performance record shows only the argument, not the value read.
    */
   @Override
   public short getShort(String column)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
           eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // An EJBException from this call goes through the catch below as in getBoolean. A
         // RuntimeException cause such as ClassCastException reaches the caller unwrapped, while a
         // checked cause stays inside the EJBException.
         return tcEMD.getShortx(column, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // Suppose FINE is on and a call from com.example.ui.EditForm.refresh with column
               // QTY takes 7 ms. The record then reads [PerfDebug]  API:[getShort,tcEMD]
               // UI:[com.example.ui.EditForm,refresh]  TIME:[7]  ARGS: [arg0:QTY  ].
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  " + "]", new Object[] { "getShort",
                            "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                            new Long(System.currentTimeMillis() - startTime), ""+column });
            }
      }
   }

   /**
    * Returns getIntx's int for column. getCurrentInt further down has the same shape but calls
    * getCurrentIntx, so the two differ only in which remote method they reach and the name they
    * log.
    */
   @Override
   public int getInt(String column)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // ctxStr may be null here if wrapping failed above. It is passed on as it is.
         return tcEMD.getIntx(column, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // {4} is worked out when this array is built, after the stack scan, so TIME
               // includes the scan as well as the remote call.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  " + "]", new Object[] { "getInt",
                            "tcEMD",
                              (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                            new Long(System.currentTimeMillis() - startTime), ""+column });
            }
      }
   }

   /**
    * Returns getLongx's long for column, with the standard context setup, timing, cause unwrapping
    * and FINE record around the call.
    */
   @Override
   public long getLong(String column)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
           eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // The long is handed back unchanged, but only after the finally block has written its
         // record.
         return tcEMD.getLongx(column, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // The record names getLong and the column only. For a call from a class outside any
               // .ui. package it reads UI:[NON-UI Class,NON-UI Method].
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  " + "]", new Object[] { "getLong",
                           "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                            new Long(System.currentTimeMillis() - startTime), ""+column });
            }
      }
   }

   /**
    * Returns getFloatx's float for column. The steps around the call match getBoolean, including
    * the null context string passed on when wrapping fails.
    */
   @Override
   public float getFloat(String column)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // The float comes back as the remote method yields it. The delegate does no rounding or
         // range check.
         return tcEMD.getFloatx(column, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // Only the column goes into the record, as arg0. Since it is made text through ""+,
               // a column named with braces or quotes is printed literally rather than read as a
               // MessageFormat pattern.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  " + "]", new Object[] { "getFloat",
                           "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                            new Long(System.currentTimeMillis() - startTime), ""+column });
            }
      }
   }

   /**
    * Returns getDoublex's double for column, wrapped in the same context, timing and logging steps
    * as the other column getters.
    */
   @Override
   public double getDouble(String column)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
           eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // A RuntimeException raised behind the remote interface and carried as an EJBException
         // cause is rethrown bare by the catch below, so callers can catch it by its own type.
         return tcEMD.getDoublex(column, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // The record for this call has six placeholders, {0} to {5}; any extra array slot
               // would be ignored by the formatter, and a missing one would leave its placeholder
               // showing.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  " + "]", new Object[] { "getDouble",
                           "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                            new Long(System.currentTimeMillis() - startTime), ""+column });
            }
      }
   }

   /**
    * Calls savex with only the context string and returns its boolean unchanged. Whatever has to
    * be written comes from earlier calls made through the same remote reference, not from anything
    * the delegate holds.
    */
   @Override
   public boolean save()
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
           eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // The boolean is returned as given. The delegate does not check getErrors or
         // getRejections, so any follow-up on a false result is up to the caller.
         return tcEMD.savex(ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // With no arguments, the ARGS part of the pattern is the empty concatenation and
               // the array stops at the elapsed time. The record reads ARGS: [], for example
               // API:[save,tcEMD]  UI:[NON-UI Class,NON-UI Method]  TIME:[40]  ARGS: [].
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "" + "]", new Object[] { "save",
                           "tcEMD",
                              (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                              new Long(System.currentTimeMillis() - startTime) });
            }
      }
   }

   /**
    * Passes column and the boolean value to setBooleanx. There is no return value, so a caller
    * only learns of a failure through an exception.
    */
   @Override
   public void setBoolean(String column, boolean value)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // If the remote call throws, the catch below decides between rethrowing the
         // RuntimeException cause or the EJBException. In both cases finally still writes a record
         // with the time spent.
         tcEMD.setBooleanx(column, value, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // Two arguments fill {5} and {6}. A value of true logs as arg1:true, so a call for
               // column ACTIVE reads ARGS: [arg0:ACTIVE  arg1:true  ].
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  arg1:{6}  " + "]", new Object[] { "setBoolean",
                           "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                              new Long(System.currentTimeMillis() - startTime), ""+column, ""+value });
            }
      }
   }

   /**
    * Passes column and the byte value to setBytex. The byte goes over unchanged; the delegate
    * applies no range checks beyond what the byte type itself allows.
    */
   @Override
   public void setByte(String column, byte value)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // The value reaches the remote method as a primitive byte, so a negative byte such as -1
         // goes through as -1.
         tcEMD.setBytex(column, value, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // ""+value prints the byte in decimal, so a value of (byte)0xFF logs as arg1:-1
               // rather than as 255.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  arg1:{6}  " + "]", new Object[] { "setByte",
                              "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                              new Long(System.currentTimeMillis() - startTime), ""+column, ""+value });
            }
      }
   }

   /**
    * Passes column and the double value to setDoublex. As with all setters here, the delegate
    * keeps no local copy, so reading the column back means another remote call.
    */
   @Override
   public void setDouble(String column, double value)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
              eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // ctxStr is the last argument here as in every forwarding call. If it is null because
         // wrapping failed, this call still goes ahead with it.
         tcEMD.setDoublex(column, value, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // ""+value uses Double.toString, so 0.1 logs as 0.1 and 1e20 logs as 1.0E20. It is
               // text by the time MessageFormat sees it, so no locale grouping is applied.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  arg1:{6}  " + "]", new Object[] { "setDouble",
                           "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                              new Long(System.currentTimeMillis() - startTime), ""+column, ""+value });
            }
      }
   }

   /**
    * Passes column and the float value to setFloatx, with the standard context, timing, unwrapping
    * and logging steps around it.
    */
   @Override
   public void setFloat(String column, float value)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // The float is passed as a float; it is not widened to double on the way to the remote
         // method.
         tcEMD.setFloatx(column, value, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // Float.toString turns 1.5f into 1.5 in arg1. NaN and the infinities log as NaN,
               // Infinity and -Infinity.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  arg1:{6}  " + "]", new Object[] { "setFloat",
                            "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                              new Long(System.currentTimeMillis() - startTime), ""+column, ""+value });
            }
      }
   }

   /**
    * Passes column and the int value to setIntx. A later getInt for the same column goes back to
    * the remote object rather than to a value kept here.
    */
   @Override
   public void setInt(String column, int value)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
           eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // An exception here skips nothing in finally. A failed setIntx is still logged with its
         // elapsed time, so failed writes show in the timings too.
         tcEMD.setIntx(column, value, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // The int is made text before formatting, so 1234567 logs as arg1:1234567 without
               // grouping, while the elapsed time in {4} can still be grouped.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  arg1:{6}  " + "]", new Object[] { "setInt",
                           "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                              new Long(System.currentTimeMillis() - startTime), ""+column, ""+value });
            }
      }
   }

   /**
    * Passes column and the long value to setLongx and returns nothing. All error handling is the
    * shared EJBException unwrapping.
    */
   @Override
   public void setLong(String column, long value)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // The long goes across as a primitive; the delegate does no boxing or null handling for
         // it.
         tcEMD.setLongx(column, value, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // Long.MIN_VALUE logs as arg1:-9223372036854775808, its full decimal form, because
               // the value is a string by the time the formatter sees it.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  arg1:{6}  " + "]", new Object[] { "setLong",
                           "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                              new Long(System.currentTimeMillis() - startTime), ""+column, ""+value });
            }
      }
   }

   /**
    * Passes column and the short value to setShortx, following the same sequence as the other
    * setters.
    */
   @Override
   public void setShort(String column, short value)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
           eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // The short is passed through as a short; callers holding an int must cast it themselves
         // before calling, and any narrowing happens at that cast, not here.
         tcEMD.setShortx(column, value, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // The record's arg1 is the short in decimal, for example arg1:-32768 for
               // Short.MIN_VALUE.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  arg1:{6}  " + "]", new Object[] { "setShort",
                               "tcEMD",
                              (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                              (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                            new Long(System.currentTimeMillis() - startTime), ""+column, ""+value });
            }
      }
   }

   /**
    * Calls deletex with only the context string and returns its boolean unchanged. Which row is
    * affected depends on what was set up earlier through the same remote reference, since the
    * delegate passes nothing else.
    */
   @Override
   public boolean delete()
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // As with save, the boolean goes back unchecked. The delegate does not look at hasError
         // or getErrors after a false result.
         return tcEMD.deletex(ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
         Logger plog = Logger.getLogger("oracle.iam.clientperf");
         if (plog.isLoggable(Level.FINE))
         {
            // Logging customized to catchup a glimpse of the UI function as well
            StackTraceElement[] trcelems = (new Exception()).getStackTrace();
            StackTraceElement therelvtUIsElem = null;
            for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                 if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

            // No arguments are logged, so the record shows only which UI method triggered the
            // delete and how long it took, for example API:[delete,tcEMD] … ARGS: [].
            plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "" + "]", new Object[] { "delete",
                                    "tcEMD",
                              (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                              (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                                    new Long(System.currentTimeMillis() - startTime) });
         }
      }
   }

   /**
    * Passes tableName and the data array to initializex. The same array reference goes into the
    * remote call, and the delegate neither checks nor transforms its contents.
    */
   @Override
   public void initialize(String tableName, byte[] data)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // A null tableName or null data is not stopped here. It reaches initializex as null, and
         // any resulting failure comes back through the catch below.
         tcEMD.initializex(tableName, data, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // ""+data prints the array's type and identity hash, such as [B@1b6d3586, not its
               // bytes, so the record cannot show what was loaded. A null array logs as arg1:null.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  arg1:{6}  " + "]", new Object[] { "initialize",
                            "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                              new Long(System.currentTimeMillis() - startTime), ""+tableName, ""+data });
            }
      }
   }

   /**
    * Passes column and the Timestamp value to setTimestampx. The delegate neither copies nor
    * normalises the Timestamp object it is given.
    */
   @Override
   public void setTimestamp(String column, Timestamp value)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
           eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // Whether a null value clears the column or is rejected is decided behind the remote
         // interface; the delegate forwards null as it is.
         tcEMD.setTimestampx(column, value, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // Timestamp.toString gives the logged form, yyyy-mm-dd hh:mm:ss.fffffffff, so a
               // value logs like arg1:2000-01-31 12:00:00.0 with its nanosecond part.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  arg1:{6}  " + "]", new Object[] { "setTimestamp",
                           "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                              new Long(System.currentTimeMillis() - startTime), ""+column, ""+value });
            }
      }
   }

   /**
    * Returns getStringx's String for column exactly as received, which may be null; the delegate
    * applies no trimming or default.
    */
   @Override
   public String getString(String column)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // The result reaches the caller only after finally has logged. An exception thrown while
         // logging would replace this result.
         return tcEMD.getStringx(column, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // Only the column name is logged, so string contents read from the column do not
               // appear in the performance log.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  " + "]", new Object[] { "getString",
                           "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                              new Long(System.currentTimeMillis() - startTime), ""+column });
            }
      }
   }

   /**
    * Returns getDatex's java.sql.Date for column. This is the SQL Date type imported at the top,
    * not java.util.Date.
    */
   @Override
   public Date getDate(String column)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // The Date object is handed back as received from the remote call; the delegate neither
         // copies nor converts it.
         return tcEMD.getDatex(column, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // The record for getDate holds only the column as arg0, so TIME is the only field
               // that differs between reads of different rows.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  " + "]", new Object[] { "getDate",
                           "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                              new Long(System.currentTimeMillis() - startTime), ""+column });
            }
      }
   }

   /**
    * Returns getTimex's java.sql.Time for column, with no conversion between time types in the
    * delegate.
    */
   @Override
   public Time getTime(String column)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
           eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // A RuntimeException cause of an EJBException thrown here is rethrown bare, the same as
         // for every other forwarding call.
         return tcEMD.getTimex(column, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // Logged under the name getTime. The label in {1} is the fixed string tcEMD, not
               // the class of the remote object.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  " + "]", new Object[] { "getTime",
                           "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                              new Long(System.currentTimeMillis() - startTime), ""+column });
            }
      }
   }

   /**
    * Passes column and the Time value to setTimex. Time.toString is used only for the log, not for
    * what is sent.
    */
   @Override
   public void setTime(String column, Time value)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
           eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // The Time object itself is the argument; nothing here converts it to a string or into
         // another time type.
         tcEMD.setTimex(column, value, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // Time.toString yields hh:mm:ss, so a value of 09:05:00 logs as arg1:09:05:00. A
               // null value logs as arg1:null.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  arg1:{6}  " + "]", new Object[] { "setTime",
                           "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                              new Long(System.currentTimeMillis() - startTime), ""+column, ""+value });
            }
      }
   }

   /**
    * Returns getTimestampx's Timestamp for column. setTimestamp writes through the corresponding
    * remote setter, and the delegate holds no value between the two calls.
    */
   @Override
   public Timestamp getTimestamp(String column)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // If ctxStr is null because wrapping failed, this read still runs with it.
         return tcEMD.getTimestampx(column, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // Uses the one-argument pattern, so the Timestamp that was read is not in the
               // record; only the column is.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  " + "]", new Object[] { "getTimestamp",
                           "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                              new Long(System.currentTimeMillis() - startTime), ""+column });
            }
      }
   }

   /**
    * Passes column and the java.sql.Date value to setDatex, with the standard context, timing and
    * logging steps.
    */
   @Override
   public void setDate(String column, Date value) 
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // The Date reference is forwarded as is; changes the caller makes to it after this call
         // are not seen by the delegate.
         tcEMD.setDatex(column, value, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // Date.toString prints yyyy-mm-dd, so a value for 31 January 2000 logs as
               // arg1:2000-01-31 with no time part.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  arg1:{6}  " + "]", new Object[] { "setDate",
                           "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                              new Long(System.currentTimeMillis() - startTime), ""+column, ""+value });
            }
      }
   }

   /**
    * Returns the tcError array from getErrorsx as received. The delegate neither copies it,
    * filters it nor replaces null with an empty array.
    */
   @Override
   public tcError[] getErrors()
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
           eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // Reading errors goes through the same EJBException unwrapping as any other call, so a
         // failure while fetching errors comes back as an exception of its own.
         return tcEMD.getErrorsx(ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // No arguments and no result are logged; the number of errors returned does not
               // appear in the record.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "" + "]", new Object[] { "getErrors",
                              "tcEMD",
                              (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                              (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                              new Long(System.currentTimeMillis() - startTime) });
            }
      }
   }

   /**
    * Passes column and the String value to setStringx. The value is sent as given, including null
    * or an empty string.
    */
   @Override
   public void setString(String column, String value)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
           eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // No length or content checks happen in the delegate; any limit is enforced, if at all,
         // behind the remote interface.
         tcEMD.setStringx(column, value, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // ""+value puts the full string into arg1, so whatever text is written to a column
               // appears in the FINE record; a null value logs as arg1:null.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  arg1:{6}  " + "]", new Object[] { "setString",
                           "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                              new Long(System.currentTimeMillis() - startTime), ""+column, ""+value });
            }
      }
   }

   /**
    * Forwards column to getDataTypex and returns the int code unchanged. column is
    * logged as arg0.
    */
   @Override
   public int getDataType(String column)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         // The context step is the same as in every other forwarding method: an existing context
         // is left in place and reused.
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         // If this throws, the stack trace is printed and ctxStr stays null for the getDataTypex
         // call below.
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
           eal.printStackTrace();
         }

      // Timing starts after context setup and ends when finally builds the log array, so the
      // measured interval includes the stack scan.
      long startTime = System.currentTimeMillis();
      try
      {
         // The int comes back without the delegate mapping it to any type constant.
         return tcEMD.getDataTypex(column, ctxStr);
      }
      catch (EJBException ejbe)
      {
         // A RuntimeException cause is rethrown bare. Any other EJBException, including one with a
         // checked cause, is rethrown unchanged just below.
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            // When FINE is disabled the method costs one logger lookup and this test beyond the
            // remote call.
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               // The scan stops at the first frame whose class name contains .ui., counting from
               // the delegate method itself.
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // The record is labelled getDataType; a call for column AGE from a class outside
               // any .ui. package reads UI:[NON-UI Class,NON-UI Method] with ARGS: [arg0:AGE  ].
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  " + "]", new Object[] { "getDataType",
                             "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                              new Long(System.currentTimeMillis() - startTime), ""+column });
            }
      }
   }

   /**
    * Returns the tcError array from getRejectionsx as received, with no copying or null-to-empty
    * handling, like getErrors.
    */
   @Override
   public tcError[] getRejections()
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
           eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // Takes no argument besides the context string, so which rejections are returned depends
         // only on the remote object's state.
         return tcEMD.getRejectionsx(ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // The record has no ARGS entries and does not report how many rejections came back.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "" + "]", new Object[] { "getRejections",
                           "tcEMD",
                              (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                              new Long(System.currentTimeMillis() - startTime) });
            }
      }
   }

   /**
    * Returns getByteArrayx's byte array for column, handing back the array reference it receives
    * with no copy made here.
    */
   @Override
   public byte[] getByteArray(String column)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
           eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // A null or empty array is returned as is; the delegate does not tell the two apart.
         return tcEMD.getByteArrayx(column, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // Only the column is logged; the array contents and length do not appear in the
               // record.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  " + "]", new Object[] { "getByteArray",
                             "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                              new Long(System.currentTimeMillis() - startTime), ""+column });
            }
      }
   }

   /**
    * Returns getCurrentDatex's java.sql.Date for column. It is a separate remote call from
    * getDate, and the delegate does nothing to link the two results.
    */
   @Override
   public Date getCurrentDate(String column)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // The context string goes last, as in every x-suffixed call.
         return tcEMD.getCurrentDatex(column, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // Logged under getCurrentDate, so its timings can be told apart from getDate in the
               // performance log.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  " + "]", new Object[] { "getCurrentDate",
                             "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                              new Long(System.currentTimeMillis() - startTime), ""+column });
            }
      }
   }

   /**
    * Returns isNullx's boolean for column unchanged. The delegate makes no local null check on a
    * value.
    */
   @Override
   public boolean isNull(String column)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
           eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // The answer comes from the remote object on each call; nothing is cached between calls,
         // so two calls may differ if state changes remotely in between.
         return tcEMD.isNullx(column, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // The record shows only the column; whether it was null is not logged.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  " + "]", new Object[] { "isNull",
                              "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                              new Long(System.currentTimeMillis() - startTime), ""+column });
            }
      }
   }

   /**
    * Passes column and the boolean to setNullx. The boolean is forwarded as given, and the
    * delegate adds no meaning to it.
    */
   @Override
   public void setNull(String column, boolean value)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // setNullx is a separate remote method; the delegate does not turn this call into one of
         // the typed setters.
         tcEMD.setNullx(column, value, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // Logs the flag as arg1:true or arg1:false after the column in arg0.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  arg1:{6}  " + "]", new Object[] { "setNull",
                              "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                              new Long(System.currentTimeMillis() - startTime), ""+column, ""+value });
            }
      }
   }

   /**
    * Passes tableName to setTableNamex. The name is not stored in the delegate, so getTableName
    * asks the remote object again rather than returning this argument.
    */
   @Override
   public void setTableName(String tableName)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // A null tableName is forwarded as null; the delegate adds no check of its own.
         tcEMD.setTableNamex(tableName, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // The table name is logged as arg0; with FINE on, every switch of table shows up
               // with its timing and UI caller.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  " + "]", new Object[] { "setTableName",
                           "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                              new Long(System.currentTimeMillis() - startTime), ""+tableName });
            }
      }
   }

   /**
    * Returns getTableNamex's String as received, which may differ from what was last passed to
    * setTableName if the remote object changed it.
    */
   @Override
   public String getTableName()
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // Uses only the context string; no table name is sent, so the answer depends entirely on
         // remote state.
         return tcEMD.getTableNamex(ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // No arguments are logged, and the returned name is not recorded either.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "" + "]", new Object[] { "getTableName",
                              "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                              new Long(System.currentTimeMillis() - startTime) });
            }
      }
   }

   /**
    * Passes keyName to setKeyNamex; like the table name, it is not kept in the delegate.
    */
   @Override
   public void setKeyName(String keyName)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // The key name goes through unchanged; null and empty strings are not treated specially
         // here.
         tcEMD.setKeyNamex(keyName, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // Logged as arg0 under setKeyName, so the record shows which key name the UI code
               // supplied.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  " + "]", new Object[] { "setKeyName",
                              "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                              new Long(System.currentTimeMillis() - startTime), ""+keyName });
            }
      }
   }

   /**
    * Returns getKeyNamex's String as received, asking the remote object every time rather than
    * echoing an earlier setKeyName argument.
    */
   @Override
   public String getKeyName()
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // An EJBException from this read follows the same unwrapping rule as every other call in
         // the class.
         return tcEMD.getKeyNamex(ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // The record carries no arguments and not the returned key name.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "" + "]", new Object[] { "getKeyName",
                              "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                              new Long(System.currentTimeMillis() - startTime) });
            }
      }
   }

   /**
    * Returns getCurrentBooleanx's boolean for column. It is a distinct remote call from
    * getBoolean, and the delegate does not compare or combine their results.
    */
   @Override
   public boolean getCurrentBoolean(String column)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // As a primitive boolean, the result cannot be null for the caller.
         return tcEMD.getCurrentBooleanx(column, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // Logged under getCurrentBoolean with the column as arg0.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  " + "]", new Object[] { "getCurrentBoolean",
                              "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                              new Long(System.currentTimeMillis() - startTime), ""+column });
            }
      }
   }

   /**
    * Returns getCurrentBytex's byte for column, using the same sequence as the other getCurrent
    * methods.
    */
   @Override
   public byte getCurrentByte(String column)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // The byte comes back unconverted; any sign handling is up to the caller.
         return tcEMD.getCurrentBytex(column, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // Only the column is recorded; the byte read is not.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  " + "]", new Object[] { "getCurrentByte",
                                "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - startTime), ""+column });
            }
      }
   }

   /**
    * Returns getCurrentByteArrayx's array for column, passing on the reference received without
    * copying.
    */
   @Override
   public byte[] getCurrentByteArray(String column)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // A null result is returned as null; the delegate does not substitute an empty array.
         return tcEMD.getCurrentByteArrayx(column, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // The column is the only argument in the record, so large array reads can be
               // spotted only by their TIME.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  " + "]", new Object[] { "getCurrentByteArray",
                                "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - startTime), ""+column });
            }
      }
   }

   /**
    * Passes column and the byte array to setByteArrayx. The caller's array reference is the one
    * forwarded.
    */
   @Override
   public void setByteArray(String column, byte[] value)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // Neither null nor an empty array is handled specially here; both go to the remote method
         // as given.
         tcEMD.setByteArrayx(column, value, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // arg1 shows the array's type and identity hash, such as [B@6d06d69c, or null,
               // never the bytes themselves.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  arg1:{6}  " + "]", new Object[] { "setByteArray",
                            "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - startTime), ""+column, ""+value });
            }
      }
   }

   /**
    * Returns getCurrentDoublex's double for column, with the standard context, timing, unwrapping
    * and logging steps.
    */
   @Override
   public double getCurrentDouble(String column)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
           eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // The double goes back exactly as produced; NaN or infinities are not filtered here.
         return tcEMD.getCurrentDoublex(column, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // The record names getCurrentDouble and the column. The value read is left out, as
               // for every getter.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  " + "]", new Object[] { "getCurrentDouble",
                            "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - startTime), ""+column });
            }
      }
   }

   /**
    * Returns getCurrentFloatx's float for column without conversion to double.
    */
   @Override
   public float getCurrentFloat(String column)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // ctxStr is forwarded even when null, as in every method of this class.
         return tcEMD.getCurrentFloatx(column, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // Only arg0 is set; a call for column RATE reads ARGS: [arg0:RATE  ].
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  " + "]", new Object[] { "getCurrentFloat",
                            "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - startTime), ""+column });
            }
      }
   }

   /**
    * Returns getCurrentIntx's int for column, the counterpart call to getInt's getIntx.
    */
   @Override
   public int getCurrentInt(String column)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
           eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // A RuntimeException cause, such as NumberFormatException raised remotely, reaches the
         // caller as itself rather than inside EJBException.
         return tcEMD.getCurrentIntx(column, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // Labelled getCurrentInt in {0}, so its timings can be told apart from getInt's in
               // the log.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  " + "]", new Object[] { "getCurrentInt",
                                "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - startTime), ""+column });
            }
      }
   }

   /**
    * Returns getCurrentLongx's long for column, as a primitive with no null case.
    */
   @Override
   public long getCurrentLong(String column)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // The long comes back after finally runs; an exception thrown during logging would
         // replace it.
         return tcEMD.getCurrentLongx(column, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // The record shows the column; the long value read is not logged.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  " + "]", new Object[] { "getCurrentLong",
                            "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - startTime), ""+column });
            }
      }
   }

   /**
    * Returns getCurrentShortx's short for column using the same sequence as the other getters.
    */
   @Override
   public short getCurrentShort(String column)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
           eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // No widening or narrowing happens here; the short comes back as received.
         return tcEMD.getCurrentShortx(column, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // Logged under getCurrentShort with arg0 set to the column.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  " + "]", new Object[] { "getCurrentShort",
                            "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - startTime), ""+column });
            }
      }
   }

   /**
    * Returns getCurrentStringx's String for column as received, which may be null.
    */
   @Override
   public String getCurrentString(String column)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // Passes column and ctxStr only; the delegate adds no other argument.
         return tcEMD.getCurrentStringx(column, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // As with getString, the text read is not logged, only the column name.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  " + "]", new Object[] { "getCurrentString",
                            "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - startTime), ""+column });
            }
      }
   }

   /**
    * Passes tableName to getSqlTextx and returns the String it yields, as received.
    */
   @Override
   public String getSqlText(String tableName)
   {
       // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // The returned text is neither changed nor checked here; callers get exactly what the
         // remote method produced.
         return tcEMD.getSqlTextx(tableName, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // Logs the tableName argument as arg0. The returned text is not in the record.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  " + "]", new Object[] { "getSqlText",
                              "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - startTime), ""+tableName });
            }
      }
   }

   /**
    * Passes tableName to getCurrentSqlTextx and returns its String, a separate remote call from
    * getSqlText.
    */
   @Override
   public String getCurrentSqlText(String tableName)
   {
       // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // A failure in this call comes through the same EJBException handling as getSqlText.
         return tcEMD.getCurrentSqlTextx(tableName, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // Labelled getCurrentSqlText, with the tableName argument as arg0.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  " + "]", new Object[] { "getCurrentSqlText",
                              "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - startTime), ""+tableName });
            }
      }
   }

   /**
    * Returns getCurrentTimex's java.sql.Time for column, passed back without conversion.
    */
   @Override
   public Time getCurrentTime(String column)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // The Time object goes back as received; the delegate does not copy it.
         return tcEMD.getCurrentTimex(column, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // Only the column is logged under getCurrentTime.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  " + "]", new Object[] { "getCurrentTime",
                            "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - startTime), ""+column });
            }
      }
   }

   /**
    * Returns getCurrentTimestampx's Timestamp for column as received, including nanoseconds and
    * null.
    */
   @Override
   public Timestamp getCurrentTimestamp(String column)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
           eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // If ctxStr is null because wrapping failed, the remote read still runs with it.
         return tcEMD.getCurrentTimestampx(column, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // The record has only arg0, the column; the Timestamp read is not logged.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  " + "]", new Object[] { "getCurrentTimestamp",
                            "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - startTime), ""+column });
            }
      }
   }

   /**
    * Returns isCurrentlyNullx's boolean for column. It is separate from isNull, and the delegate
    * makes no local null check.
    */
   @Override
   public boolean isCurrentlyNull(String column)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // Each call asks the remote object; results are not cached between isNull and this
         // method.
         return tcEMD.isCurrentlyNullx(column, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // Logged under isCurrentlyNull with the column as arg0.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  " + "]", new Object[] { "isCurrentlyNull",
                                "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - startTime), ""+column });
            }
      }
   }

   /**
    * Passes its tableName argument to hasColumnx and returns the boolean unchanged.
    */
   @Override
   public boolean hasColumn(String tableName)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
           eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // The argument is forwarded as given; no null or empty check is done here.
         return tcEMD.hasColumnx(tableName, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // The tableName argument is logged as arg0 under hasColumn.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  " + "]", new Object[] { "hasColumn",
                            "tcEMD",
                            (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - startTime), ""+tableName });
            }
      }
   }

   /**
    * Returns isInsertingx's boolean, asking the remote object with only the context string.
    */
   @Override
   public boolean isInserting()
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // The state behind the answer lives behind the remote reference; the delegate keeps no
         // flag of its own.
         return tcEMD.isInsertingx(ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // Logs no arguments; the record for isInserting shows only the caller and timing.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "" + "]", new Object[] { "isInserting",
                                "tcEMD",
                                (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                                (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - startTime) });
            }
      }
   }

   /**
    * Returns isUpdatingx's boolean, with the same shape as isInserting and isDeleting.
    */
   @Override
   public boolean isUpdating()
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
           eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // No local state is consulted, so the three is-methods each make their own remote round
         // trip.
         return tcEMD.isUpdatingx(ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // The record carries no ARGS entries; a call from a class outside any .ui. package
               // reads UI:[NON-UI Class,NON-UI Method].
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "" + "]", new Object[] { "isUpdating",
                                "tcEMD",
                               (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                            (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - startTime)  });
            }
      }
   }

   /**
    * Returns isDeletingx's boolean, asked from the remote object on each call.
    */
   @Override
   public boolean isDeleting()
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // An exception from this call is unwrapped by the shared rule and logged by finally like
         // any other.
         return tcEMD.isDeletingx(ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // Labelled isDeleting with empty ARGS.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "" + "]", new Object[] { "isDeleting",
                                "tcEMD",
                                (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                                (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - startTime) });
            }
      }
   }

   /**
    * Returns hasErrorx's boolean. The delegate does not derive it from getErrors; it is a separate
    * remote call.
    */
   @Override
   public boolean hasError()
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // Only the context string is passed; the result reflects whatever remote state earlier
         // calls built up.
         return tcEMD.hasErrorx(ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // The record does not say whether an error was present, only that hasError was
               // called and how long it took.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "" + "]", new Object[] { "hasError",
                                "tcEMD",
                                (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                                (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - startTime) });
            }
      }
   }

   /**
    * Passes the tcDataSetData object to loadDataSetDatax as given, with no copying or checking in
    * the delegate.
    */
   @Override
   public void loadDataSetData(tcDataSetData dataSetData)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // A null dataSetData is forwarded as null; the delegate adds no check.
         tcEMD.loadDataSetDatax(dataSetData, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // arg0 is ""+dataSetData, so the record shows that object's toString result, or
               // null when none was passed.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  " + "]", new Object[] { "loadDataSetData",
                                "tcEMD",
                                (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                                (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - startTime), ""+dataSetData });
            }
      }
   }

   /**
    * Returns extractDataSetDatax's tcDataSetData as received, the counterpart of loadDataSetData.
    */
   @Override
   public tcDataSetData extractDataSetData()
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
            eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // The object comes back without a copy being made in the delegate.
         return tcEMD.extractDataSetDatax(ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // Nothing is logged about the extracted data; the record has empty ARGS.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "" + "]", new Object[] { "extractDataSetData",
                                "tcEMD",
                              (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                              (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - startTime) });
            }
      }
   }

   /**
    * Passes sourceSystem to setSourceSystemx; the value is not kept in the delegate.
    */
   @Override
   public void setSourceSystem(String sourceSystem)
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
           eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // The string goes through unchanged, including null.
         tcEMD.setSourceSystemx(sourceSystem, ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // The sourceSystem argument is logged as arg0, so every change of it appears in the
               // FINE record.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "arg0:{5}  " + "]", new Object[] { "setSourceSystem",
                                "tcEMD",
                              (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                              (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - startTime), ""+sourceSystem });
            }
      }
   }

   /**
    * Returns getSourceSystemx's String as received, asking the remote object rather than echoing
    * setSourceSystem's argument.
    */
   @Override
   public String getSourceSystem()
   {
      // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
           eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // Only the context string is sent.
         return tcEMD.getSourceSystemx(ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // Logs no arguments and not the returned value.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "" + "]", new Object[] { "getSourceSystem",
                                "tcEMD",
                              (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                              (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - startTime) });
            }
      }
   }

   /**
    * Returns okayToInsertx's boolean unchanged, following the same steps as every other forwarding
    * method.
    */
   @Override
   public boolean okayToInsert(){
	   // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
           eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // The answer comes entirely from the remote side; the delegate adds no checks of its own.
         return tcEMD.okayToInsertx(ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // Empty ARGS; the record shows only caller and timing for okayToInsert.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "" + "]", new Object[] { "okayToInsert",
                                "tcEMD",
                              (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                              (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - startTime) });
            }
      }
   }
   /**
    * Returns okayToUpdatex's boolean unchanged, with the same shape as okayToInsert.
    */
   @Override
   public boolean okayToUpdate(){
	   // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
           eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // A RuntimeException cause from this call reaches the caller bare, so a caller can catch
         // it by its own type.
         return tcEMD.okayToUpdatex(ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // Labelled okayToUpdate with no arguments in the record.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "" + "]", new Object[] { "okayToUpdate",
                            "tcEMD",
                           (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                              (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                             new Long(System.currentTimeMillis() - startTime) });
            }
      }
   }
   /**
    * Returns okayToDeletex's boolean unchanged, the third of the three okayTo forwarding methods.
    */
   @Override
   public boolean okayToDelete(){
	   // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
           eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // Only the context string is passed; the delegate does not consult isDeleting or any
         // other method first.
         return tcEMD.okayToDeletex(ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // Empty ARGS; TIME covers this remote call plus the stack scan just above.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "" + "]", new Object[] { "okayToDelete",
                            "tcEMD",
                           (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                              (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                             new Long(System.currentTimeMillis() - startTime) });
            }
      }
   }
   
   /**
    * Returns getSqlOperationx's int as received; the delegate does not interpret or map the code.
    */
   @Override
   public int getSqlOperation(){
	   // Determine the PERFORMANCE debug and log it to the oracle.iam.clientperf Logger.FINE
      if (ContextManager.getContext() == null)
      {
         ClientContextSetter.setClientContext();
      }

      String ctxStr = null;
      try
      {
         ctxStr = ContextManager.wrapContext();
      }
      catch(Exception eal)
         {
           eal.printStackTrace();
         }

      long startTime = System.currentTimeMillis();
      try
      {
         // The int comes back after finally has logged, as in every other getter.
         return tcEMD.getSqlOperationx(ctxStr);
      }
      catch (EJBException ejbe)
      {
         if (ejbe.getCause() instanceof RuntimeException) {
           throw (RuntimeException)ejbe.getCause();
         }
         throw ejbe;
      }
      finally
      {
            Logger plog = Logger.getLogger("oracle.iam.clientperf");
            if (plog.isLoggable(Level.FINE))
            {
               // Logging customized to catchup a glimpse of the UI function as well
               StackTraceElement[] trcelems = (new Exception()).getStackTrace();
               StackTraceElement therelvtUIsElem = null;
               for (int z=0; z < trcelems.length && therelvtUIsElem == null; z++)
                  if (trcelems[z].getClassName().contains(".ui."))
                     therelvtUIsElem = trcelems[z];

               // The record names getSqlOperation, has empty ARGS and does not include the
               // returned code.
               plog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + "" + "]", new Object[] { "getSqlOperation",
                            "tcEMD",
                           (therelvtUIsElem != null ? therelvtUIsElem.getClassName() : "NON-UI Class"),
                              (therelvtUIsElem != null ? therelvtUIsElem.getMethodName() : "NON-UI Method"),
                             new Long(System.currentTimeMillis() - startTime) });
            }
      }
   }
   /**
    * Replaces the remote reference used by every forwarding method, including one set by the
    * lookup constructor or by readObject.
    */
   public void settcEMD(tcEMDExtended tcEMD)
   {
      // There is no null check, so passing null returns the delegate to the state left by the
      // no-argument constructor.
      this.tcEMD= tcEMD;
   }
   
   
	 /**
	  * Java serialization calls this hook on deserialization. Because tcEMD is transient, the
	  * stream never holds the remote reference, so this method has to supply a new one before the
	  * delegate can be used.
	  */
	 private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		    // Reads the default serialized fields. This class declares only the transient tcEMD,
		    // so nothing is restored, but the call keeps the read in step with the default
		    // serialized form.
		    in.defaultReadObject();

		    // The reference comes from the Spring bean factory under the name tcEMDEJB, not from
		    // the stream and not through the JNDI names the constructor uses. The delegate itself
		    // carries nothing from before serialization.
		    this.tcEMD = SpringBeanFactory.getBean("tcEMDEJB", tcEMDExtended.class);
		}
	 
}
