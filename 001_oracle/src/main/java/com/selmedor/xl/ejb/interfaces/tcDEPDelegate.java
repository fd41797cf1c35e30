/*
 * Client-side proxy that sends each public method other than the constructors and settcDEP to a
 * remote tcDEPExtended bean, turning a plain call such as getString(name) into its x-suffixed
 * counterpart, which also receives a wrapped caller context string. Every forwarding method
 * follows the same order: make sure a client context exists, wrap it into a string, start a clock,
 * call the bean, unwrap an EJBException whose cause is a RuntimeException, and in a finally block
 * write an optional FINE timing record naming the nearest calling class whose name contains
 * ".ui.". The only state is the transient bean reference, which the JNDI constructor, settcDEP or
 * readObject fills, and it must be set before any forwarding method runs. Beyond that reference
 * the delegate keeps nothing between calls.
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
 * Implements Serializable, but its one field is transient, so the serialized form carries no bean
 * reference and readObject must supply one. The field has the same simple name as the implemented
 * interface tcDEP; inside method bodies an expression such as tcDEP.getBooleanx resolves to the
 * field, because Java treats a simple name as a variable before a type when both are in scope.
 */
public class tcDEPDelegate  implements tcDEP, Serializable {

    /**
     * Bean reference that receives every forwarded call together with the wrapped context. It is
     * null after the no-argument constructor and just after default deserialization; a forwarding
     * call made while it is null ends in a NullPointerException from its tcDEP line, which the
     * EJBException handler does not catch, though the finally block still runs and can still log
     * the timing.
     */
    private transient tcDEPExtended tcDEP;

    /**
     * Leaves the bean reference null, so a caller using this constructor must call settcDEP before
     * any forwarding method. Nothing in its body throws the declared NoSuchServiceException.
     */
    public tcDEPDelegate()
    throws NoSuchServiceException{
        super();
    }

    /**
     * Looks the bean up through the given Spring JNDI template, picking both the JNDI name and the
     * way the result is turned into tcDEPExtended by platform, so the object is ready for
     * forwarding calls as soon as it returns. A null template makes the first lookup throw a
     * NullPointerException, which leaves unconverted because only NamingException is caught.
     */
    public tcDEPDelegate(JndiTemplate pt_JndiTemplate)
    throws NoSuchServiceException{
        super();

        try {
            // When isWebSphere() reports true the lookup yields a remote stub, so
            // PortableRemoteObject.narrow is used to obtain an object of the tcDEPExtended type; a
            // plain Java cast of an RMI-IIOP stub can fail with ClassCastException.
            if (OIMPlatformFactory.isWebSphere()) {
                Object homeObj;

                    // The name here is the fully qualified remote interface name with no prefix.
                    // If the object found cannot be narrowed, narrow throws ClassCastException,
                    // which is not caught and leaves the constructor as is.
                    homeObj = pt_JndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcDEPRemote");
                    tcDEP = (tcDEPExtended) PortableRemoteObject.narrow(homeObj, tcDEPExtended.class);
                } else {
                    // Other platforms use a name of the form prefix#interface. The typed Spring
                    // lookup checks the found object against tcDEPExtended and reports a type
                    // mismatch as a NamingException subclass, so that case also ends in the catch
                    // below rather than as a ClassCastException later.
                    this.tcDEP = pt_JndiTemplate.lookup("ejb.stateful.tcDEP#com.selmedor.xl.ejb.interfaces.tcDEPRemote", tcDEPExtended.class);
                }
            } catch (NamingException ne) {
                // Any naming failure, whether the name is unbound or the type check failed, leaves
                // the constructor as NoSuchServiceException with the original exception as cause,
                // so no partly built delegate reaches the caller.
                throw new NoSuchServiceException(ne);
            }
    }

    /**
     * Returns whatever getBooleanx gives for the name in arg0; the delegate neither checks nor
     * changes the value. This method shows the sequence each forwarding method below repeats, so
     * the step notes here apply to all of them.
     */
    public boolean getBoolean(String arg0)  {
        // A context is created only when none exists yet, so a context the caller already set up
        // is kept and used, not replaced.
        if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
        }

        // Stays null if wrapping fails; the remote call still goes ahead with a null context
        // string, and what the bean does with that is decided on its side.
        String ctx = null;

        // Any exception from wrapContext is printed to standard error and swallowed, so a context
        // problem never stops the forwarding call at this point.
        try {
           ctx = ContextManager.wrapContext();
        } catch (Exception e) {
           e.printStackTrace();
        }

        // Taken after context set-up, so the logged time covers the remote call and the handling
        // of its failure, not the time spent creating or wrapping the context.
        long t0 = System.currentTimeMillis();
        // Left unassigned here; the finally block assigns it on every path before it is read,
        // which satisfies Java's definite assignment rule.
        long t1;
        try {
            // The finally block runs after this return value has been computed but before it
            // reaches the caller, so a slow remote call shows up in TIME even when it succeeds.
            return tcDEP.getBooleanx(arg0, ctx);
        } catch (EJBException e) {
            // An EJBException with a RuntimeException cause is replaced by that cause, so the
            // caller sees, for example, an IllegalArgumentException raised in the bean instead of
            // the container wrapper. A null cause or a checked cause fails the instanceof test,
            // and then the EJBException itself is rethrown. Runtime exceptions of other types are
            // not caught and pass through unchanged.
            if (e.getCause() instanceof RuntimeException) {
                 throw (RuntimeException) e.getCause();
            } else
                 throw e;
        } finally {
            // End time is taken in finally, so a record is written for success, for an unwrapped
            // failure and for a rethrown EJBException alike.
            t1 = System.currentTimeMillis();
            // Logger.getLogger returns the already registered logger for a name it has seen, so
            // fetching it on every call does not create a new logger each time.
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            // All the work below, including the costly stack capture, happens only when FINE is
            // enabled for this logger; otherwise the finally block costs two clock reads and one
            // level check.
            if (perfLogger.isLoggable(Level.FINE)) {
               // A new Exception records the current call stack without being thrown; frame 0 is
               // normally this delegate method and later frames are its callers, nearest first.
               StackTraceElement[] st = new Exception().getStackTrace();
               StackTraceElement uist = null;
               // Walks from the innermost frame outward and stops at the first match, since the
               // loop condition also tests uist == null. Example: with frames
               // tcDEPDelegate.getBoolean, then a class whose name contains .util., then one whose
               // name contains .ui., the first two fail the contains test and the third is chosen,
               // so only the nearest such caller is reported.
               for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                  if (st[i_st].getClassName().contains(".ui.")) {
                     uist = st[i_st];
                  }
               }
               // Placeholders {0} to {5} are filled in order with the method name, the fixed label
               // tcDEP, caller class, caller method, elapsed milliseconds and the argument. The
               // argument is turned into a String first, so it prints as-is and null prints as
               // null, while the elapsed time stays a number that message formatting may group,
               // such as 1,234 for a 1234 ms call. Without a matching frame both caller fields
               // read NON-UI.
               perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getBoolean", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" ,  uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0)});
            }
         }
    }

    /**
     * Forwards arg0 and the wrapped context to getBytex and returns the resulting byte unchanged;
     * the context, unwrapping and timing steps are the ones described at getBoolean.
     */
    public byte getByte(String arg0)  {
       if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
       }

       String ctx = null;

       try {
            ctx = ContextManager.wrapContext();
       } catch (Exception e) {
            e.printStackTrace();
       }

       long t0 = System.currentTimeMillis();
       long t1;

       try {
            // The logged argument is the name passed in, not the byte that comes back, so the
            // record shows what was asked for rather than the answer; a null name still reaches
            // the bean and logs as arg0:null.
            return tcDEP.getBytex(arg0, ctx);
       } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException) {
             throw (RuntimeException) e.getCause();
          } else {
             throw e;
          }
       } finally {
          t1 = System.currentTimeMillis();
          Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
          if (perfLogger.isLoggable(Level.FINE)) {
             // Captured inside getByte itself, so frame 0 names this class, whose package name has
             // no .ui. segment, and the search always continues into the callers.
             StackTraceElement[] st = new Exception().getStackTrace();
             StackTraceElement uist = null;
             for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                if (st[i_st].getClassName().contains(".ui.")) {
                   uist = st[i_st];
                }
             }
             perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getByte", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" ,  uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0) , "" +  (arg0)});
          }
      }
    }

    /**
     * Forwards arg0 and the context to getShortx and returns its short as received; the delegate
     * adds no range check or conversion of its own.
     */
    public short getShort(String arg0)  {
       if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
       }

       String ctx = null;

      try {
          // Wrapping runs again on every call, so a context that changed between two calls is
          // picked up by the second one instead of being cached in the delegate.
          ctx = ContextManager.wrapContext();
      } catch (Exception e) {
          e.printStackTrace();
      }

      long t0 = System.currentTimeMillis();
      long t1;

      try {
          return tcDEP.getShortx(arg0, ctx);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
         } else
            throw e;
      } finally {
         t1 = System.currentTimeMillis();
         Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
         if (perfLogger.isLoggable(Level.FINE)) {
           StackTraceElement[] st = new Exception().getStackTrace();
           StackTraceElement uist = null;
           // If no class on the whole stack has .ui. in its name, the loop runs to st.length with
           // uist still null, and the record shows NON-UI Class and NON-UI Method.
           for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
             if (st[i_st].getClassName().contains(".ui.")) {
                uist = st[i_st];
             }
           }
           perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getShort", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" ,  uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0)});
        }
      }
    }

    /**
     * Forwards arg0 and the context to getIntx and returns the int; the delegate keeps no copy, so
     * two calls with the same name each make their own remote round trip.
     */
    public int getInt(String arg0)  {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;

        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long t0 = System.currentTimeMillis();
        long t1;

        try {
            // Each call is a separate remote invocation; reading several values means several
            // round trips, each with its own timing record when FINE is on.
            return tcDEP.getIntx(arg0, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else
                throw e;
        } finally {
            t1 = System.currentTimeMillis();
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] st = new Exception().getStackTrace();
                StackTraceElement uist = null;
                for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                    if (st[i_st].getClassName().contains(".ui.")) {
                        uist = st[i_st];
                    }
                }
                // TIME is a difference of System.currentTimeMillis readings, so on a clock with
                // coarse ticks a fast call can log 0, and a wall-clock adjustment during the call
                // can even make it negative.
                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getInt", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" ,  uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0)});
            }
        }
    }

    /**
     * Forwards arg0 and the context to getLongx and returns its long unchanged; like the other
     * getters it takes the name as a String, so no numeric argument is formatted in its log line.
     */
    public long getLong(String arg0)  {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;

        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long t0 = System.currentTimeMillis();
        long t1;

        try {
            // If the bean call throws an EJBException with no cause at all, e.getCause() is null,
            // the instanceof check is false and the wrapper itself reaches the caller.
            return tcDEP.getLongx(arg0, ctx);
        } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
              throw (RuntimeException) e.getCause();
           } else
              throw e;
        } finally {
           t1 = System.currentTimeMillis();
           Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
           if (perfLogger.isLoggable(Level.FINE)) {
              StackTraceElement[] st = new Exception().getStackTrace();
              StackTraceElement uist = null;
              for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                 if (st[i_st].getClassName().contains(".ui.")) {
                    uist = st[i_st];
                 }
              }
              perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getLong", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" ,  uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0)});
           }
        }
    }

    /**
     * Forwards arg0 and the context to getFloatx and returns the float as received; special values
     * such as NaN or infinity pass through exactly as the bean returns them.
     */
    public float getFloat(String arg0)  {
       if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
       }

       String ctx = null;

       try {
           ctx = ContextManager.wrapContext();
       } catch (Exception e) {
           e.printStackTrace();
       }

       long t0 = System.currentTimeMillis();
       long t1;

       try {
           // Only EJBException is caught here; an error such as an OutOfMemoryError passes
           // straight through, with the finally block still attempting its timing record.
           return tcDEP.getFloatx(arg0, ctx);
       } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
              throw (RuntimeException) e.getCause();
           } else
              throw e;
       } finally {
          t1 = System.currentTimeMillis();
          Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
          if (perfLogger.isLoggable(Level.FINE)) {
             StackTraceElement[] st = new Exception().getStackTrace();
             StackTraceElement uist = null;
             for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
               if (st[i_st].getClassName().contains(".ui.")) {
                  uist = st[i_st];
               }
             }
             perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getFloat", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" , uist != null ? uist.getMethodName() : "NON-UI Method",(t1 - t0), "" + (arg0)});
          }
       }
    }

    /**
     * Forwards arg0 and the context to getDoublex and returns its double unchanged; nothing is
     * rounded or converted on the client side.
     */
    public double getDouble(String arg0)  {
       if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
       }

      String ctx = null;

      try {
          ctx = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      long t0 = System.currentTimeMillis();
      long t1;

      try {
        // A RuntimeException thrown directly by the call, not wrapped in an EJBException, skips
        // the catch block and goes through finally to the caller as it is.
        return tcDEP.getDoublex(arg0, ctx);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
         } else
            throw e;
      } finally {
        t1 = System.currentTimeMillis();
        Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if (perfLogger.isLoggable(Level.FINE)) {
          StackTraceElement[] st = new Exception().getStackTrace();
          StackTraceElement uist = null;
          for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
             if (st[i_st].getClassName().contains(".ui.")) {
                uist = st[i_st];
             }
          }
          perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getDouble", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" ,  uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0)});
       }
      }
    }

    /**
     * Forwards only the wrapped context to savex, since save takes no arguments, and returns the
     * boolean from the bean as-is; the delegate neither inspects that value nor fetches errors on
     * its own.
     */
    public boolean save()  {
       if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
       }

       String ctx = null;

       try {
           ctx = ContextManager.wrapContext();
       } catch (Exception e) {
           e.printStackTrace();
       }

       long t0 = System.currentTimeMillis();
       long t1;

       try {
           // A false result comes back as an ordinary return value, not as an exception, so the
           // unwrapping logic below plays no part in it.
           return tcDEP.savex(ctx);
       } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException) {
             throw (RuntimeException) e.getCause();
          } else
             throw e;
       } finally {
          t1 = System.currentTimeMillis();
          Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
          if (perfLogger.isLoggable(Level.FINE)) {
             StackTraceElement[] st = new Exception().getStackTrace();
             StackTraceElement uist = null;
             for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                if (st[i_st].getClassName().contains(".ui.")) {
                  uist = st[i_st];
                }
             }
             // With no arguments the pattern stops at {4} and the array has five entries; a
             // pattern that named {5} without a sixth entry would print that placeholder
             // literally.
             perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"save", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" , uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0)});
        }
      }
    }

    /**
     * Sends the name in arg0 and the boolean in arg1 to setBooleanx with the context; there is no
     * result, so TIME covers only the round trip and any unwrapping.
     */
    public void setBoolean(String arg0, boolean arg1)  {
       if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
       }

     String ctx = null;

     try {
         ctx = ContextManager.wrapContext();
     } catch (Exception e) {
         e.printStackTrace();
     }

        long t0 = System.currentTimeMillis();
        long t1;

        try {
            // The value goes to the bean before any logging, so a record only appears after the
            // bean has accepted the value or thrown.
            tcDEP.setBooleanx(arg0, arg1, ctx);
        } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
              throw (RuntimeException) e.getCause();
           } else
              throw e;
        } finally {
           t1 = System.currentTimeMillis();
           Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
           if (perfLogger.isLoggable(Level.FINE)) {
             StackTraceElement[] st = new Exception().getStackTrace();
             StackTraceElement uist = null;
             for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                if (st[i_st].getClassName().contains(".ui.")) {
                   uist = st[i_st];
                }
             }
             // Two arguments fill {5} and {6}. Example: setBoolean("name", true) logs ARGS:
             // [arg0:name  arg1:true  ].
             perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setBoolean", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" ,  uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0), "" + (arg1)});
           }
        }
    }

    /**
     * Sends the name and a byte to setBytex with the context. A caller passing (byte) 200 already
     * hands over -56, because byte holds -128 to 127, and -56 is what is both sent and logged.
     */
    public void setByte(String arg0, byte arg1)  {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;

        try {
           ctx = ContextManager.wrapContext();
        } catch (Exception e) {
           e.printStackTrace();
        }

        long t0 = System.currentTimeMillis();
        long t1;

        try {
            // The byte is forwarded exactly as received; no widening or range check happens in the
            // delegate.
            tcDEP.setBytex(arg0, arg1, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
               throw (RuntimeException) e.getCause();
            } else
               throw e;
        } finally {
            t1 = System.currentTimeMillis();
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
               StackTraceElement[] st = new Exception().getStackTrace();
               StackTraceElement uist = null;
               for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                  if (st[i_st].getClassName().contains(".ui.")) {
                     uist = st[i_st];
                  }
               }
               perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setByte", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" ,  uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0), "" + (arg1)});
            }
        }
    }

    /**
     * Sends the name and a double to setDoublex with the context. In the log the value goes
     * through Double.toString, so 0.1 shows as 0.1 and 1e10 shows as 1.0E10.
     */
    public void setDouble(String arg0, double arg1)  {
       if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
       }

       String ctx = null;

       try {
           ctx = ContextManager.wrapContext();
       } catch (Exception e) {
           e.printStackTrace();
       }

       long t0 = System.currentTimeMillis();
       long t1;

       try {
           // A bean-side RuntimeException raised while storing the value arrives as that exception
           // after unwrapping, so callers can catch the bean's own exception type here.
           tcDEP.setDoublex(arg0, arg1, ctx);
       } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
              throw (RuntimeException) e.getCause();
           } else
              throw e;
       } finally {
          t1 = System.currentTimeMillis();
          Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
          if (perfLogger.isLoggable(Level.FINE)) {
            StackTraceElement[] st = new Exception().getStackTrace();
            StackTraceElement uist = null;
            for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
               if (st[i_st].getClassName().contains(".ui.")) {
                  uist = st[i_st];
               }
            }
            perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setDouble", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" ,  uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0), "" + (arg1)});
          }
       }
    }

    /**
     * Sends the name and a float to setFloatx with the context. Float.toString prints the shortest
     * digits that identify the float, so 0.1f logs as 0.1 although its stored binary value differs
     * slightly.
     */
    public void setFloat(String arg0, float arg1)  {
       if (ContextManager.getContext() == null) {
          ClientContextSetter.setClientContext();
       }

       String ctx = null;

       try {
          ctx = ContextManager.wrapContext();
       } catch (Exception e) {
          e.printStackTrace();
       }

       long t0 = System.currentTimeMillis();
       long t1;

       try {
          // The float is passed on as a float; it is not widened to double on this side before the
          // call.
          tcDEP.setFloatx(arg0, arg1, ctx);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException) {
             throw (RuntimeException) e.getCause();
          } else
             throw e;
        } finally {
           t1 = System.currentTimeMillis();
           Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
           if (perfLogger.isLoggable(Level.FINE)) {
             StackTraceElement[] st = new Exception().getStackTrace();
             StackTraceElement uist = null;
             for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                if (st[i_st].getClassName().contains(".ui.")) {
                   uist = st[i_st];
                }
             }
             perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setFloat", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" ,  uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0), "" + (arg1)});
          }
       }
    }

    /**
     * Sends the name and an int to setIntx with the context. Because arg1 is turned into text
     * before logging, 1234567 appears as 1234567; passed as a number it would go through message
     * formatting and could show as 1,234,567.
     */
    public void setInt(String arg0, int arg1)  {
       if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
       }

       String ctx = null;

       try {
           ctx = ContextManager.wrapContext();
       } catch (Exception e) {
           e.printStackTrace();
       }

       long t0 = System.currentTimeMillis();
       long t1;

       try {
           // The int argument is forwarded with the same name and context order as the other
           // setters: name, value, then context string.
           tcDEP.setIntx(arg0, arg1, ctx);
       } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
              throw (RuntimeException) e.getCause();
           } else
              throw e;
       } finally {
          t1 = System.currentTimeMillis();
          Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
          if (perfLogger.isLoggable(Level.FINE)) {
             StackTraceElement[] st = new Exception().getStackTrace();
             StackTraceElement uist = null;
             for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
               if (st[i_st].getClassName().contains(".ui.")) {
                  uist = st[i_st];
               }
            }
            perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setInt", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" ,  uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0), "" + (arg1)});
          }
       }
    }

    /**
     * Sends the name and a long to setLongx with the context; Long.MAX_VALUE logs in full as
     * 9223372036854775807 since the string conversion comes before formatting.
     */
    public void setLong(String arg0, long arg1)  {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;

        try {
           ctx = ContextManager.wrapContext();
        } catch (Exception e) {
           e.printStackTrace();
        }

        long t0 = System.currentTimeMillis();
        long t1;

        try {
           // No narrowing happens here; the full 64-bit value is what the bean call receives.
           tcDEP.setLongx(arg0, arg1, ctx);
        } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
              throw (RuntimeException) e.getCause();
           } else
              throw e;
        } finally {
           t1 = System.currentTimeMillis();
           Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
           if (perfLogger.isLoggable(Level.FINE)) {
              StackTraceElement[] st = new Exception().getStackTrace();
              StackTraceElement uist = null;
              for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                 if (st[i_st].getClassName().contains(".ui.")) {
                    uist = st[i_st];
                 }
              }
              perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setLong", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" ,  uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0), "" + (arg1)});
           }
       }
    }

    /**
     * Sends the name and a short to setShortx with the context. A caller writing (short) 40000
     * hands over -25536, because short holds -32768 to 32767, and that is the value sent and
     * logged.
     */
    public void setShort(String arg0, short arg1)  {
     if (ContextManager.getContext() == null) {
         ClientContextSetter.setClientContext();
     }

     String ctx = null;

     try {
         ctx = ContextManager.wrapContext();
     } catch (Exception e) {
         e.printStackTrace();
     }

     long t0 = System.currentTimeMillis();
     long t1;

     try {
         // Same three-argument order as the other setters; only the declared value type differs.
         tcDEP.setShortx(arg0, arg1, ctx);
        } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
              throw (RuntimeException) e.getCause();
           } else
              throw e;
        } finally {
           t1 = System.currentTimeMillis();
           Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
           if (perfLogger.isLoggable(Level.FINE)) {
              StackTraceElement[] st = new Exception().getStackTrace();
              StackTraceElement uist = null;
              for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                 if (st[i_st].getClassName().contains(".ui.")) {
                    uist = st[i_st];
                 }
              }
              perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setShort", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" ,  uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0) , "" + (arg0), "" + (arg1)});
           }
       }
    }

    /**
     * Forwards to deletex with just the context and returns its boolean unchanged; like save it
     * has no arguments, so its record has an empty ARGS list.
     */
    public boolean delete()  {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;

        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
           e.printStackTrace();
        }

        long t0 = System.currentTimeMillis();
        long t1;

        try {
          // The boolean result comes back as a return value; the delegate neither retries nor
          // checks error lists when it is false.
          return tcDEP.deletex(ctx);
       } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException) {
              throw (RuntimeException) e.getCause();
          } else
            throw e;
       } finally {
          t1 = System.currentTimeMillis();
          Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
          if (perfLogger.isLoggable(Level.FINE)) {
              StackTraceElement[] st = new Exception().getStackTrace();
              StackTraceElement uist = null;
              for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                  if (st[i_st].getClassName().contains(".ui.")) {
                      uist = st[i_st];
                  }
              }
             perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{ "delete", "tcDEP", uist!= null ? uist.getClassName() : "NON-UI Class" ,  uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0)});
           }
       }
    }

    /**
     * Sends a name and a byte array to initializex with the context. The log shows the array only
     * through its default toString, [B@ followed by a hex hash, never its contents, or null when
     * no array was passed.
     */
    public void initialize(String arg0, byte[] arg1)  {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;

        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long t0 = System.currentTimeMillis();
        long t1;

        try {
            // The array is handed on as received; the delegate makes no copy before the call.
            tcDEP.initializex(arg0, arg1, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else
                throw e;
        } finally {
           t1 = System.currentTimeMillis();
           Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
           if (perfLogger.isLoggable(Level.FINE)) {
              StackTraceElement[] st = new Exception().getStackTrace();
              StackTraceElement uist = null;
              for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                if (st[i_st].getClassName().contains(".ui.")) {
                   uist = st[i_st];
                }
              }
              // Logging the array with "" + costs little even for large arrays, because only its
              // identity text is built, not a dump of its bytes.
              perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"initialize", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" ,  uist != null ? uist.getMethodName() : "NON-UI Method",(t1 - t0), "" + (arg0), "" + (arg1)});
           }
       }
    }

    /**
     * Sends a name and a java.sql.Timestamp to setTimestampx with the context. In the log the
     * timestamp goes through its own toString, which prints the JDBC escape format down to
     * nanoseconds, and a null value logs as null.
     */
    public void setTimestamp(String arg0, Timestamp arg1)  {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;

        try {
           ctx = ContextManager.wrapContext();
        } catch (Exception e) {
           e.printStackTrace();
        }

        long t0 = System.currentTimeMillis();
        long t1;

        try {
           // A null timestamp is forwarded as null; any rejection of it would come from the bean
           // and arrive through the unwrapping below.
           tcDEP.setTimestampx(arg0, arg1, ctx);
        } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
              throw (RuntimeException) e.getCause();
           } else
              throw e;
        } finally {
           t1 = System.currentTimeMillis();
           Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
           if (perfLogger.isLoggable(Level.FINE)) {
              StackTraceElement[] st = new Exception().getStackTrace();
              StackTraceElement uist = null;
              for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                 if (st[i_st].getClassName().contains(".ui.")) {
                    uist = st[i_st];
                 }
              }
              perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setTimestamp", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" ,  uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0), "" + (arg1)});
           }
       }
    }

    /**
     * Forwards arg0 and the context to getStringx and returns the String as received, which may be
     * null if the bean returns null; the delegate adds no default.
     */
    public String getString(String arg0)  {
       if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
       }

       String ctx = null;

       try {
           ctx = ContextManager.wrapContext();
       } catch (Exception e) {
           e.printStackTrace();
       }

       long t0 = System.currentTimeMillis();
       long t1;

       try {
           // The returned text is not logged, only the name asked for, so a record never contains
           // values read from the bean.
           return tcDEP.getStringx(arg0, ctx);
       } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
              throw (RuntimeException) e.getCause();
           } else
              throw e;
       } finally {
           t1 = System.currentTimeMillis();
           Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
           if (perfLogger.isLoggable(Level.FINE)) {
               StackTraceElement[] st = new Exception().getStackTrace();
               StackTraceElement uist = null;
               for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                   if (st[i_st].getClassName().contains(".ui.")) {
                       uist = st[i_st];
                   }
               }
               perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getString", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" ,  uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0)});
           }
       }
    }

    /**
     * Forwards arg0 and the context to getDatex. Date here is java.sql.Date from the imports, not
     * java.util.Date, so callers receive that subclass.
     */
    public Date getDate(String arg0)  {
       if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
       }

       String ctx = null;

       try {
          ctx = ContextManager.wrapContext();
       } catch (Exception e) {
           e.printStackTrace();
       }

       long t0 = System.currentTimeMillis();
       long t1;

       try {
           // The Date object from the bean is returned as is; the delegate applies no time zone
           // adjustment.
           return tcDEP.getDatex(arg0, ctx);
       } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
          } else
             throw e;
       } finally {
          t1 = System.currentTimeMillis();
          Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
          if (perfLogger.isLoggable(Level.FINE)) {
             StackTraceElement[] st = new Exception().getStackTrace();
               StackTraceElement uist = null;
             for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                if (st[i_st].getClassName().contains(".ui.")) {
                  uist = st[i_st];
                }
             }
             perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getDate", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" ,  uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0)});
          }
       }
    }

    /**
     * Forwards arg0 and the context to getTimex and returns the java.sql.Time it yields unchanged.
     */
    public Time getTime(String arg0)  {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;

      try {
           ctx = ContextManager.wrapContext();
      } catch (Exception e) {
           e.printStackTrace();
      }

      long t0 = System.currentTimeMillis();
      long t1;

      try {
           // Like the other getters the result goes back before the finally block's record is
           // finished being written, so the caller waits for the log line too when FINE is on.
           return tcDEP.getTimex(arg0, ctx);
      } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
          } else
             throw e;
      } finally {
            t1 = System.currentTimeMillis();
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
            StackTraceElement[] st = new Exception().getStackTrace();
            StackTraceElement uist = null;
            for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
               if (st[i_st].getClassName().contains(".ui.")) {
                 uist = st[i_st];
               }
            }
            perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getTime", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" ,  uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0)});
         }
      }
    }

    /**
     * Sends a name and a java.sql.Time to setTimex with the context; the time logs through
     * Time.toString in hh:mm:ss form, or as null.
     */
    public void setTime(String arg0, Time arg1)  {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;

        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long t0 = System.currentTimeMillis();
        long t1;

        try {
            // The Time value is forwarded untouched; any check on it belongs to the bean.
            tcDEP.setTimex(arg0, arg1, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else
               throw e;
        } finally {
            t1 = System.currentTimeMillis();
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
               StackTraceElement[] st = new Exception().getStackTrace();
               StackTraceElement uist = null;
               for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                   if (st[i_st].getClassName().contains(".ui.")) {
                       uist = st[i_st];
                    }
               }
               perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setTime", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" ,  uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0), "" + (arg1)});
            }
       }
    }

    /**
     * Forwards arg0 and the context to getTimestampx and returns the java.sql.Timestamp unchanged,
     * nanoseconds included.
     */
    public Timestamp getTimestamp(String arg0)  {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        // This method's layout has no blank line before the try, but the steps are the same: ctx
        // stays null if wrapping throws.
        try {
           ctx = ContextManager.wrapContext();
        } catch (Exception e) {
           e.printStackTrace();
        }

        long t0 = System.currentTimeMillis();
        long t1;

        try {
            // The returned Timestamp is not logged, only the name, keeping the record independent
            // of the value read.
            return tcDEP.getTimestampx(arg0, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
              throw (RuntimeException) e.getCause();
            } else
              throw e;
        } finally {
           t1 = System.currentTimeMillis();
           Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
           if (perfLogger.isLoggable(Level.FINE)) {
              StackTraceElement[] st = new Exception().getStackTrace();
              StackTraceElement uist = null;
              for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                 if (st[i_st].getClassName().contains(".ui.")) {
                    uist = st[i_st];
                 }
              }
              perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getTimestamp", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" ,  uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0)});
           }
       }
    }

    /**
     * Sends a name and a java.sql.Date to setDatex with the context; a caller holding a
     * java.util.Date must convert it first because the parameter type is the java.sql subclass.
     */
    public void setDate(String arg0, Date arg1)  {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
           ctx = ContextManager.wrapContext();
        } catch (Exception e) {
           e.printStackTrace();
        }

        long t0 = System.currentTimeMillis();
        long t1;

        try {
          // Date values log through java.sql.Date.toString in yyyy-mm-dd form when FINE is on.
          tcDEP.setDatex(arg0, arg1, ctx);
       } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException) {
             throw (RuntimeException) e.getCause();
          } else
             throw e;
       } finally {
          t1 = System.currentTimeMillis();
          Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
          if (perfLogger.isLoggable(Level.FINE)) {
              StackTraceElement[] st = new Exception().getStackTrace();
              StackTraceElement uist = null;
              for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                 if (st[i_st].getClassName().contains(".ui.")) {
                    uist = st[i_st];
                 }
              }
              perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setDate", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" ,  uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0), "" + (arg1)});
           }
       }
    }

    /**
     * Returns the tcError array from getErrorsx directly; a null or empty array from the bean
     * reaches the caller as it is, with nothing added on the client side.
     */
    public tcError[] getErrors()  {
       if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
       }

      String ctx = null;

      try {
          ctx = ContextManager.wrapContext();
      } catch (Exception e) {
          e.printStackTrace();
      }

      long t0 = System.currentTimeMillis();
      long t1;

      try {
          // The array is not logged, so error details never appear in the timing record; the
          // record shows only the timing and the empty ARGS list.
          return tcDEP.getErrorsx(ctx);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
          } else
            throw e;
        } finally {
          t1 = System.currentTimeMillis();
          Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
          if (perfLogger.isLoggable(Level.FINE)) {
              StackTraceElement[] st = new Exception().getStackTrace();
              StackTraceElement uist = null;
              for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                 if (st[i_st].getClassName().contains(".ui.")) {
                    uist = st[i_st];
                 }
              }
              perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"getErrors", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" ,  uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0)});
           }
       }
    }

    /**
     * Sends two strings, a name and a value, to setStringx with the context; both are logged as
     * given, so a value holding sensitive text appears in full in FINE records.
     */
    public void setString(String arg0, String arg1)  {
       if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
       }

      String ctx = null;
      try {
          ctx = ContextManager.wrapContext();
      } catch (Exception e) {
       e.printStackTrace();
      }

      long t0 = System.currentTimeMillis();
      long t1;

      try {
         // A null value string is forwarded as null, and the log shows arg1:null for it.
         tcDEP.setStringx(arg0, arg1, ctx);
       } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
          } else
            throw e;
       } finally {
          t1 = System.currentTimeMillis();
          Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
          if (perfLogger.isLoggable(Level.FINE)) {
             StackTraceElement[] st = new Exception().getStackTrace();
             StackTraceElement uist = null;
             for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                if (st[i_st].getClassName().contains(".ui.")) {
                   uist = st[i_st];
                }
            }
            perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setString", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" ,  uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0), "" + (arg1)});
          }
       }
    }

    /**
     * Forwards arg0 and the context to getDataTypex and returns the int code from the bean; the
     * delegate attaches no meaning to the number.
     */
    public int getDataType(String arg0)  {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
           ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

      long t0 = System.currentTimeMillis();
      long t1;

      try {
         // The code is returned as a plain int; mapping it to a type is left to the caller.
         return tcDEP.getDataTypex(arg0, ctx);
       } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException) {
             throw (RuntimeException) e.getCause();
          } else
             throw e;
       } finally {
          t1 = System.currentTimeMillis();
          Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
          if (perfLogger.isLoggable(Level.FINE)) {
              StackTraceElement[] st = new Exception().getStackTrace();
              StackTraceElement uist = null;
              for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                if (st[i_st].getClassName().contains(".ui.")) {
                   uist = st[i_st];
                }
              }
             perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getDataType", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" , uist != null ? uist.getMethodName() : "NON-UI Method" , (t1 - t0), "" + (arg0)});
          }
      }
    }

    /**
     * Returns the tcError array from getRejectionsx with only the context; like getErrors it
     * passes null or empty results through unchanged.
     */
    public tcError[] getRejections() {
       if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
       }

       String ctx = null;

       try {
           ctx = ContextManager.wrapContext();
       } catch (Exception e) {
           e.printStackTrace();
       }

       long t0 = System.currentTimeMillis();
       long t1;

       try {
           // No argument is sent besides the context, so which record's rejections come back
           // depends on state held by the bean.
           return tcDEP.getRejectionsx(ctx);
       } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException) {
             throw (RuntimeException) e.getCause();
           } else
               throw e;
        } finally {
           t1 = System.currentTimeMillis();
           Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
           if (perfLogger.isLoggable(Level.FINE)) {
              StackTraceElement[] st = new Exception().getStackTrace();
              StackTraceElement uist = null;
              for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                 if (st[i_st].getClassName().contains(".ui.")) {
                   uist = st[i_st];
                 }
              }
              perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"getRejections", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" , uist != null ? uist.getMethodName() : "NON-UI Method" , (t1 - t0)});
           }
       }
    }

    /**
     * Forwards arg0 and the context to getByteArrayx and returns the byte array; the delegate
     * returns the array it receives and does not copy it.
     */
    public byte[] getByteArray(String arg0)  {
       if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
       }

       String ctx = null;

       try {
           ctx = ContextManager.wrapContext();
       } catch (Exception e) {
           e.printStackTrace();
       }

       long t0 = System.currentTimeMillis();
       long t1;

       try {
           // Only the name is logged, so binary contents of the returned array never reach the
           // performance log.
           return tcDEP.getByteArrayx(arg0, ctx);
        } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
           } else
             throw e;
        } finally {
            t1 = System.currentTimeMillis();
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
              StackTraceElement[] st = new Exception().getStackTrace();
              StackTraceElement uist = null;
              for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                if (st[i_st].getClassName().contains(".ui.")) {
                  uist = st[i_st];
                }
              }
             perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getByteArray", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" , uist != null ? uist.getMethodName() : "NON-UI Method" , (t1 - t0), "" + (arg0)});
            }
        }
    }

    /**
     * Forwards arg0 and the context to getCurrentDatex and returns the java.sql.Date unchanged; it
     * differs from getDate only in which bean method it calls.
     */
    public Date getCurrentDate(String arg0)  {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;

        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long t0 = System.currentTimeMillis();
        long t1;

        try {
            // The two date getters share the same client path, so any difference between their
            // results comes entirely from the bean.
            return tcDEP.getCurrentDatex(arg0, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                 throw (RuntimeException) e.getCause();
            } else
                 throw e;
        } finally {
            t1 = System.currentTimeMillis();
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] st = new Exception().getStackTrace();
                StackTraceElement uist = null;
                for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                    if (st[i_st].getClassName().contains(".ui.")) {
                        uist = st[i_st];
                    }
                }
               perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentDate", "tcDEP", uist!= null ? uist.getClassName() : "NON-UI Class" , uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0)});
            }
        }
    }

    /**
     * Forwards arg0 and the context to isNullx and returns the boolean; the delegate itself never
     * compares anything to null.
     */
    public boolean isNull(String arg0)  {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;

        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long t0 = System.currentTimeMillis();
        long t1;

        try {
            // A true result comes back as a value, not an exception, so this call can be used
            // before a typed getter without catch logic.
            return tcDEP.isNullx(arg0, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else
                throw e;
        } finally {
            t1 = System.currentTimeMillis();
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] st = new Exception().getStackTrace();
                StackTraceElement uist = null;
                for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                  if (st[i_st].getClassName().contains(".ui.")) {
                      uist = st[i_st];
                  }
               }
               perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"isNull", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" , uist != null ? uist.getMethodName() : "NON-UI Method" ,(t1 - t0), "" + (arg0)});
            }
        }
    }

    /**
     * Sends a name and a boolean flag to setNullx with the context; the flag logs as true or
     * false.
     */
    public void setNull(String arg0, boolean arg1)  {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;

        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long t0 = System.currentTimeMillis();
        long t1;

        try {
            // The flag is forwarded unchanged; the delegate does not clear or set any value on its
            // own side.
            tcDEP.setNullx(arg0, arg1, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
               throw (RuntimeException) e.getCause();
            } else
                throw e;
        } finally {
            t1 = System.currentTimeMillis();
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
               StackTraceElement[] st = new Exception().getStackTrace();
               StackTraceElement uist = null;
               for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                   if (st[i_st].getClassName().contains(".ui.")) {
                      uist = st[i_st];
                   }
               }
               perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setNull", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" , uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0), "" + (arg1)});
            }
        }
    }

    /**
     * Sends a table name string to setTableNamex with the context and returns nothing; the name is
     * not validated or trimmed here.
     */
    public void setTableName(String arg0)  {
        if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
        }

        String ctx = null;

        try {
           ctx = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }

        long t0 = System.currentTimeMillis();
        long t1;

        try {
            // The name logs in full as arg0, and a null name logs as null while still being sent
            // to the bean.
            tcDEP.setTableNamex(arg0, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
               throw (RuntimeException) e.getCause();
            } else
              throw e;
        } finally {
            t1 = System.currentTimeMillis();
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
               StackTraceElement[] st = new Exception().getStackTrace();
               StackTraceElement uist = null;
               for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                  if (st[i_st].getClassName().contains(".ui.")) {
                      uist = st[i_st];
                  }
               }
               perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"setTableName", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" , uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0)});
            }
        }
    }

    /**
     * Returns the String from getTableNamex, called with only the context, so the answer reflects
     * whatever the bean holds for this reference.
     */
    public String getTableName()  {
       if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
       }

       String ctx = null;

       try {
          ctx = ContextManager.wrapContext();
       } catch (Exception e) {
          e.printStackTrace();
       }

       long t0 = System.currentTimeMillis();
       long t1;

       try {
          // No client-side copy of the table name exists, so each call asks the bean again.
          return tcDEP.getTableNamex(ctx);
       } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException) {
             throw (RuntimeException) e.getCause();
          } else
            throw e;
       } finally {
            t1 = System.currentTimeMillis();
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
               StackTraceElement[] st = new Exception().getStackTrace();
               StackTraceElement uist = null;
               for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                   if (st[i_st].getClassName().contains(".ui.")) {
                       uist = st[i_st];
                   }
               }
               perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"getTableName", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" , uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0)});
           }
       }
    }

    /**
     * Sends one key name to setKeyNamex with the context; setKeyNames further down sends a whole
     * array through a separate bean method.
     */
    public void setKeyName(String arg0)  {
       if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
       }

       String ctx = null;

       try {
           ctx = ContextManager.wrapContext();
       } catch (Exception e) {
           e.printStackTrace();
       }

       long t0 = System.currentTimeMillis();
       long t1;

       try {
           // The single name is forwarded as given, with no splitting or trimming on this side.
           tcDEP.setKeyNamex(arg0, ctx);
       } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
              throw (RuntimeException) e.getCause();
           } else
             throw e;
       } finally {
           t1 = System.currentTimeMillis();
           Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
           if (perfLogger.isLoggable(Level.FINE)) {
              StackTraceElement[] st = new Exception().getStackTrace();
              StackTraceElement uist = null;
              for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                 if (st[i_st].getClassName().contains(".ui.")) {
                    uist = st[i_st];
                 }
              }
             perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"setKeyName", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" , uist != null ? uist.getMethodName() : "NON-UI Method" ,(t1 - t0) , "" + (arg0)});
          }
        }
    }

    /**
     * Returns the String from getKeyNamex, called with only the context, as received from the
     * bean.
     */
    public String getKeyName()  {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;

        try {
           ctx = ContextManager.wrapContext();
        } catch (Exception e) {
           e.printStackTrace();
        }

        long t0 = System.currentTimeMillis();
        long t1;

        try {
            // Like getTableName it has no argument, so its log record lists an empty ARGS section.
            return tcDEP.getKeyNamex(ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
              throw (RuntimeException) e.getCause();
            } else
             throw e;
        } finally {
            t1 = System.currentTimeMillis();
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
              StackTraceElement[] st = new Exception().getStackTrace();
              StackTraceElement uist = null;
              for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                  if (st[i_st].getClassName().contains(".ui.")) {
                     uist = st[i_st];
                  }
              }
              perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"getKeyName", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" , uist != null ? uist.getMethodName(): "NON-UI Method", (t1 - t0)});
            }
        }
    }

    /**
     * Forwards arg0 and the context to getCurrentBooleanx and returns its boolean; it shares every
     * client-side step with getBoolean and differs only in the bean method called.
     */
    public boolean getCurrentBoolean(String arg0)  {
       if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
       }

       String ctx = null;

       try {
           ctx = ContextManager.wrapContext();
       } catch (Exception e) {
           e.printStackTrace();
       }

       long t0 = System.currentTimeMillis();
       long t1;

       try {
           // Any difference between this and getBoolean lies in the bean, since both send the same
           // name and context.
           return tcDEP.getCurrentBooleanx(arg0, ctx);
       } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
              throw (RuntimeException) e.getCause();
           } else
             throw e;
       } finally {
           t1 = System.currentTimeMillis();
           Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
           if (perfLogger.isLoggable(Level.FINE)) {
               StackTraceElement[] st = new Exception().getStackTrace();
               StackTraceElement uist = null;
               for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                  if (st[i_st].getClassName().contains(".ui.")) {
                      uist = st[i_st];
                  }
               }
               perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentBoolean", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" , uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0)});
           }
       }
    }

    /**
     * Forwards arg0 and the context to getCurrentBytex and returns the byte unchanged.
     */
    public byte getCurrentByte(String arg0)  {
       if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
       }

       String ctx = null;

       try {
           ctx = ContextManager.wrapContext();
       } catch (Exception e) {
           e.printStackTrace();
       }

       long t0 = System.currentTimeMillis();
       long t1;

      try {
           // Same name-plus-context call shape as getByte; the delegate cannot tell the two
           // results apart.
           return tcDEP.getCurrentBytex(arg0, ctx);
      } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
              throw (RuntimeException) e.getCause();
           } else
              throw e;
      } finally {
           t1 = System.currentTimeMillis();
           Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
           if (perfLogger.isLoggable(Level.FINE)) {
             StackTraceElement[] st = new Exception().getStackTrace();
             StackTraceElement uist = null;
             for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                 if (st[i_st].getClassName().contains(".ui.")) {
                     uist = st[i_st];
                 }
             }
             perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentByte", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" , uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0)});
          }
      }
    }

    /**
     * Forwards arg0 and the context to getCurrentByteArrayx and returns the array as received,
     * without copying it.
     */
    public byte[] getCurrentByteArray(String arg0)  {
       if (ContextManager.getContext() == null) {
          ClientContextSetter.setClientContext();
       }

       String ctx = null;

       try {
         ctx = ContextManager.wrapContext();
       } catch (Exception e) {
         e.printStackTrace();
       }

       long t0 = System.currentTimeMillis();
       long t1;

       try {
          // As with getByteArray, only the name is logged, never the returned bytes.
          return tcDEP.getCurrentByteArrayx(arg0, ctx);
       } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException) {
             throw (RuntimeException) e.getCause();
          } else
            throw e;
       } finally {
          t1 = System.currentTimeMillis();
          Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
          if (perfLogger.isLoggable(Level.FINE)) {
             StackTraceElement[] st = new Exception().getStackTrace();
             StackTraceElement uist = null;
             for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                if (st[i_st].getClassName().contains(".ui.")) {
                    uist = st[i_st];
                }
             }
            perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentByteArray", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" , uist != null ? uist.getMethodName() : "NON-UI Method" , (t1 - t0), "" + (arg0)});
          }
      }
    }

    /**
     * Sends a name and a byte array to setByteArrayx with the context; in the log the array shows
     * only as its type-and-hash text or as null.
     */
    public void setByteArray(String arg0, byte[] arg1)  {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;

        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long t0 = System.currentTimeMillis();
        long t1;

        try {
            // The same array object the caller passed is what this call hands on; changes the
            // caller makes to it afterwards happen after the call has returned.
            tcDEP.setByteArrayx(arg0, arg1, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
               throw (RuntimeException) e.getCause();
            } else
               throw e;
        } finally {
            t1 = System.currentTimeMillis();
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
               StackTraceElement[] st = new Exception().getStackTrace();
               StackTraceElement uist = null;
               for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                   if (st[i_st].getClassName().contains(".ui.")) {
                      uist = st[i_st];
                   }
               }
               perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setByteArray", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" , uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0), "" + (arg1)});
            }
        }
    }

    /**
     * Forwards arg0 and the context to getCurrentDoublex and returns its double unchanged.
     */
    public double getCurrentDouble(String arg0) {
        if (ContextManager.getContext() == null) {
             ClientContextSetter.setClientContext();
        }

        String ctx = null;

        try {
           ctx = ContextManager.wrapContext();
        } catch (Exception e) {
           e.printStackTrace();
       }

       long t0 = System.currentTimeMillis();
       long t1;

       try {
           // Same unwrapping as elsewhere: a RuntimeException inside an EJBException reaches the
           // caller as that RuntimeException.
           return tcDEP.getCurrentDoublex(arg0, ctx);
        } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
              throw (RuntimeException) e.getCause();
           } else
             throw e;
        } finally {
           t1 = System.currentTimeMillis();
           Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
           if (perfLogger.isLoggable(Level.FINE)) {
              StackTraceElement[] st = new Exception().getStackTrace();
              StackTraceElement uist = null;
              for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                 if (st[i_st].getClassName().contains(".ui.")) {
                     uist = st[i_st];
                 }
                }
                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentDouble", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" , uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0)});
            }
       }
    }

    /**
     * Forwards arg0 and the context to getCurrentFloatx and returns its float as received.
     */
    public float getCurrentFloat(String arg0)  {
       if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
       }

       String ctx = null;

       try {
           ctx = ContextManager.wrapContext();
       } catch (Exception e) {
           e.printStackTrace();
       }

       long t0 = System.currentTimeMillis();
       long t1;

       try {
          // The float is returned as a float; no widening to double happens on the way back.
          return tcDEP.getCurrentFloatx(arg0, ctx);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException) {
             throw (RuntimeException) e.getCause();
          } else
             throw e;
        } finally {
          t1 = System.currentTimeMillis();
          Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
          if (perfLogger.isLoggable(Level.FINE)) {
             StackTraceElement[] st = new Exception().getStackTrace();
             StackTraceElement uist = null;
             for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                 if (st[i_st].getClassName().contains(".ui.")) {
                   uist = st[i_st];
                 }
             }
             perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentFloat", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" , uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0)});
         }
     }
    }

    /**
     * Forwards arg0 and the context to getCurrentIntx and returns its int.
     */
    public int getCurrentInt(String arg0)  {
       if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
       }

       String ctx = null;

       try {
           ctx = ContextManager.wrapContext();
       } catch (Exception e) {
           e.printStackTrace();
       }

       long t0 = System.currentTimeMillis();
       long t1;

       try {
           // Each call is its own round trip, so comparing getInt and getCurrentInt for one name
           // costs two remote calls and logs two records.
           return tcDEP.getCurrentIntx(arg0, ctx);
       } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
              throw (RuntimeException) e.getCause();
           } else
             throw e;
        } finally {
            t1 = System.currentTimeMillis();
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] st = new Exception().getStackTrace();
                StackTraceElement uist = null;
                for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                    if (st[i_st].getClassName().contains(".ui.")) {
                        uist = st[i_st];
                    }
                }
                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentInt", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" , uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0)});
            }
        }
    }

    /**
     * Forwards arg0 and the context to getCurrentLongx and returns the long unchanged.
     */
    public long getCurrentLong(String arg0)  {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;

        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long t0 = System.currentTimeMillis();
        long t1;

        try {
            // The full 64-bit result is returned without narrowing.
            return tcDEP.getCurrentLongx(arg0, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
               throw (RuntimeException) e.getCause();
            } else
              throw e;
        } finally {
           t1 = System.currentTimeMillis();
           Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
           if (perfLogger.isLoggable(Level.FINE)) {
             StackTraceElement[] st = new Exception().getStackTrace();
             StackTraceElement uist = null;
             for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                 if (st[i_st].getClassName().contains(".ui.")) {
                     uist = st[i_st];
                  }
             }
            perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentLong", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" , uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0)});
          }
       }
    }

    /**
     * Forwards arg0 and the context to getCurrentShortx and returns its short.
     */
    public short getCurrentShort(String arg0)  {
       if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
       }

       String ctx = null;

       try {
           ctx = ContextManager.wrapContext();
       } catch (Exception e) {
           e.printStackTrace();
       }

       long t0 = System.currentTimeMillis();
       long t1;

       try {
           // The short comes back as the bean produced it; no widening or checking happens here.
           return tcDEP.getCurrentShortx(arg0, ctx);
       } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
              throw (RuntimeException) e.getCause();
           } else
             throw e;
       } finally {
           t1 = System.currentTimeMillis();
           Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
           if (perfLogger.isLoggable(Level.FINE)) {
              StackTraceElement[] st = new Exception().getStackTrace();
              StackTraceElement uist = null;
              for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                 if (st[i_st].getClassName().contains(".ui.")) {
                    uist = st[i_st];
                 }
              }
              perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentShort", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" , uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0)});
           }
       }
    }


    /**
     * Forwards arg0 and the context to getCurrentStringx and returns the String, null included.
     */
    public String getCurrentString(String arg0)  {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;

        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long t0 = System.currentTimeMillis();
        long t1;

        try {
           // Only the name is logged, never the returned string, so values read here stay out of
           // the timing record.
           return tcDEP.getCurrentStringx(arg0, ctx);
        } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
              throw (RuntimeException) e.getCause();
           } else
             throw e;
        } finally {
           t1 = System.currentTimeMillis();
           Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
           if (perfLogger.isLoggable(Level.FINE)) {
              StackTraceElement[] st = new Exception().getStackTrace();
              StackTraceElement uist = null;
              for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                 if (st[i_st].getClassName().contains(".ui.")) {
                    uist = st[i_st];
                 }
              }
              perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentString", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" , uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0)});
          }
       }
    }

    /**
     * Forwards arg0 and the context to getSqlTextx and returns the String; the delegate builds no
     * SQL itself.
     */
    public String getSqlText(String arg0)  {
       if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
       }

       String ctx = null;

       try {
           ctx = ContextManager.wrapContext();
       } catch (Exception e) {
           e.printStackTrace();
       }

       long t0 = System.currentTimeMillis();
       long t1;

       try {
          // The text comes back as received; quoting or escaping it is left to the bean and the
          // caller.
          return tcDEP.getSqlTextx(arg0, ctx);
       } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException) {
              throw (RuntimeException) e.getCause();
          } else
              throw e;
       } finally {
          t1 = System.currentTimeMillis();
          Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
          if (perfLogger.isLoggable(Level.FINE)) {
             StackTraceElement[] st = new Exception().getStackTrace();
             StackTraceElement uist = null;
             for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                if (st[i_st].getClassName().contains(".ui.")) {
                  uist = st[i_st];
                }
              }
              perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getSqlText", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" , uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0)});
          }
      }
    }

    /**
     * Forwards arg0 and the context to getCurrentSqlTextx and returns the String unchanged,
     * sharing every client step with getSqlText.
     */
    public String getCurrentSqlText(String arg0)  {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;

      try {
           ctx = ContextManager.wrapContext();
      } catch (Exception e) {
           e.printStackTrace();
      }

      long t0 = System.currentTimeMillis();
      long t1;

      try {
          // Only the bean method differs from getSqlText, so the same name and context reach both.
          return tcDEP.getCurrentSqlTextx(arg0, ctx);
      } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException) {
             throw (RuntimeException) e.getCause();
          } else
             throw e;
      } finally {
            t1 = System.currentTimeMillis();
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
               StackTraceElement[] st = new Exception().getStackTrace();
               StackTraceElement uist = null;
               for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                 if (st[i_st].getClassName().contains(".ui.")) {
                   uist = st[i_st];
                 }
              }
             perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentSqlText", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" , uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0)});
        }
      }
    }

    /**
     * Forwards arg0 and the context to getCurrentTimex and returns the java.sql.Time as received.
     */
    public Time getCurrentTime(String arg0)  {
        if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
        }

        String ctx = null;

        try {
           ctx = ContextManager.wrapContext();
        } catch (Exception e) {
           e.printStackTrace();
        }

        long t0 = System.currentTimeMillis();
        long t1;

        try {
           // The Time object is returned unchanged, with no time zone shift on the client side.
           return tcDEP.getCurrentTimex(arg0, ctx);
        } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException) {
             throw (RuntimeException) e.getCause();
          } else
             throw e;
        } finally {
           t1 = System.currentTimeMillis();
           Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
           if (perfLogger.isLoggable(Level.FINE)) {
              StackTraceElement[] st = new Exception().getStackTrace();
              StackTraceElement uist = null;
              for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                if (st[i_st].getClassName().contains(".ui.")) {
                   uist = st[i_st];
                }
              }
             perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentTime", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" , uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0)});
          }
       }
    }

    /**
     * Forwards arg0 and the context to getCurrentTimestampx and returns the java.sql.Timestamp,
     * nanoseconds included.
     */
    public Timestamp getCurrentTimestamp(String arg0)  {
       if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
       }

       String ctx = null;

       try {
           ctx = ContextManager.wrapContext();
       } catch (Exception e) {
           e.printStackTrace();
       }

       long t0 = System.currentTimeMillis();
       long t1;

       try {
           // Like getTimestamp, the result is not logged, only the name asked for.
           return tcDEP.getCurrentTimestampx(arg0, ctx);
       } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
           } else
              throw e;
       } finally {
           t1 = System.currentTimeMillis();
           Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
           if (perfLogger.isLoggable(Level.FINE)) {
             StackTraceElement[] st = new Exception().getStackTrace();
             StackTraceElement uist = null;
             for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                if (st[i_st].getClassName().contains(".ui.")) {
                   uist = st[i_st];
                }
             }
             perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentTimestamp", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" , uist != null ? uist.getMethodName() : "NON-UI Method",(t1 - t0), "" + (arg0)});
          }
       }
    }

    /**
     * Forwards arg0 and the context to isCurrentlyNullx and returns the boolean unchanged.
     */
    public boolean isCurrentlyNull(String arg0)  {
       if (ContextManager.getContext() == null) {
          ClientContextSetter.setClientContext();
       }

       String ctx = null;

       try {
          ctx = ContextManager.wrapContext();
       } catch (Exception e) {
          e.printStackTrace();
       }

       long t0 = System.currentTimeMillis();
       long t1;

       try {
          // It uses the same client path as isNull; which null test is applied is decided in the
          // bean.
          return tcDEP.isCurrentlyNullx(arg0, ctx);
       } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException) {
             throw (RuntimeException) e.getCause();
          } else
            throw e;
       } finally {
            t1 = System.currentTimeMillis();
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
               StackTraceElement[] st = new Exception().getStackTrace();
               StackTraceElement uist = null;
               for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                 if (st[i_st].getClassName().contains(".ui.")) {
                   uist = st[i_st];
                 }
              }
              perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"isCurrentlyNull", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class", uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0)});
          }
       }
    }

    /**
     * Forwards a column name and the context to hasColumnx and returns the boolean, without
     * caching the answer.
     */
    public boolean hasColumn(String arg0)  {
        if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
        }

        String ctx = null;

        try {
           ctx = ContextManager.wrapContext();
        } catch (Exception e) {
           e.printStackTrace();
        }

        long t0 = System.currentTimeMillis();
        long t1;

        try {
           // A false result is a plain return value; asking about a name the bean does not know
           // does not itself throw here.
           return tcDEP.hasColumnx(arg0, ctx);
        } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
              throw (RuntimeException) e.getCause();
           } else
              throw e;
        } finally {
           t1 = System.currentTimeMillis();
           Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
           if (perfLogger.isLoggable(Level.FINE)) {
              StackTraceElement[] st = new Exception().getStackTrace();
              StackTraceElement uist = null;
              for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                 if (st[i_st].getClassName().contains(".ui.")) {
                    uist = st[i_st];
                 }
              }
              perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"hasColumn", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class", uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0)});
           }
        }
    }

    /**
     * Returns the boolean from isInsertingx, called with only the context, so the answer reflects
     * the bean's state at the moment of the call.
     */
    public boolean isInserting()  {
       if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
       }

       String ctx = null;

       try {
           ctx = ContextManager.wrapContext();
       } catch (Exception e) {
           e.printStackTrace();
       }

       long t0 = System.currentTimeMillis();
       long t1;

       try {
          // No argument means the record's ARGS list is empty; only the timing and caller frame
          // identify the call.
          return tcDEP.isInsertingx(ctx);
       } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException) {
              throw (RuntimeException) e.getCause();
          } else
              throw e;
       } finally {
          t1 = System.currentTimeMillis();
          Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
          if (perfLogger.isLoggable(Level.FINE)) {
             StackTraceElement[] st = new Exception().getStackTrace();
             StackTraceElement uist = null;
             for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                if (st[i_st].getClassName().contains(".ui.")) {
                    uist = st[i_st];
                }
             }
             perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"isInserting", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class", uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0)});
          }
        }
    }

    /**
     * Returns the boolean from isUpdatingx, called with only the context.
     */
    public boolean isUpdating()  {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;

        try {
          ctx = ContextManager.wrapContext();
        } catch (Exception e) {
           e.printStackTrace();
        }

        long t0 = System.currentTimeMillis();
        long t1;

        try {
           // Each of the state queries is its own round trip, so checking inserting, updating and
           // deleting costs three remote calls.
           return tcDEP.isUpdatingx(ctx);
        } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
              throw (RuntimeException) e.getCause();
           } else
             throw e;
        } finally {
            t1 = System.currentTimeMillis();
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
               StackTraceElement[] st = new Exception().getStackTrace();
               StackTraceElement uist = null;
               for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                  if (st[i_st].getClassName().contains(".ui.")) {
                      uist = st[i_st];
                  }
               }
              perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"isUpdating", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class", uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0)});
            }
        }
    }

    /**
     * Returns the boolean from isDeletingx, called with only the context.
     */
    public boolean isDeleting() {
        if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
        }

        String ctx = null;

        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

       long t0 = System.currentTimeMillis();
       long t1;

       try {
            // As with the other state queries, the value is passed back without any client-side
            // combination.
            return tcDEP.isDeletingx(ctx);
       } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException) {
             throw (RuntimeException) e.getCause();
          } else
            throw e;
       } finally {
          t1 = System.currentTimeMillis();
          Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
          if (perfLogger.isLoggable(Level.FINE)) {
             StackTraceElement[] st = new Exception().getStackTrace();
             StackTraceElement uist = null;
             for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                if (st[i_st].getClassName().contains(".ui.")) {
                    uist = st[i_st];
                }
             }
            perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"isDeleting", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class", uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0)});
         }
      }
    }

    /**
     * Returns the boolean from hasErrorx, called with only the context; getErrors is a separate
     * call for the details.
     */
    public boolean hasError()  {
     if (ContextManager.getContext() == null) {
         ClientContextSetter.setClientContext();
     }

     String ctx = null;

     try {
         ctx = ContextManager.wrapContext();
     } catch (Exception e) {
         e.printStackTrace();
     }

     long t0 = System.currentTimeMillis();
     long t1;

     try {
        // A true result here does not throw; callers that need the error list must ask for it.
        return tcDEP.hasErrorx(ctx);
     } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
         } else
            throw e;
     } finally {
        t1 = System.currentTimeMillis();
        Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if (perfLogger.isLoggable(Level.FINE)) {
            StackTraceElement[] st = new Exception().getStackTrace();
            StackTraceElement uist = null;
            for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
               if (st[i_st].getClassName().contains(".ui.")) {
                    uist = st[i_st];
               }
            }
           perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"hasError", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class", uist != null ? uist.getMethodName() : "NON-UI Method",(t1 - t0)});
         }
     }
    }

    /**
     * Sends a tcDataSetData object to loadDataSetDatax with the context; in the log the object is
     * shown through its own toString, or as null.
     */
    public void loadDataSetData(tcDataSetData arg0) {
       if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
       }

       String ctx = null;

       try {
         ctx = ContextManager.wrapContext();
       } catch (Exception e) {
         e.printStackTrace();
       }

       long t0 = System.currentTimeMillis();
       long t1;

       try {
          // The object is passed on as received; the delegate does not copy or inspect it first.
          tcDEP.loadDataSetDatax(arg0, ctx);
       } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException) {
             throw (RuntimeException) e.getCause();
          } else
            throw e;
       } finally {
         t1 = System.currentTimeMillis();
         Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
         if (perfLogger.isLoggable(Level.FINE)) {
            StackTraceElement[] st = new Exception().getStackTrace();
            StackTraceElement uist = null;
            for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
               if (st[i_st].getClassName().contains(".ui.")) {
                  uist = st[i_st];
               }
            }
            // Building the log text calls toString on the data object only when FINE is on, so an
            // expensive toString costs nothing otherwise.
            perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"loadDataSetData", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class", uist != null ? uist.getMethodName() : "NON-UI Method",(t1 - t0), "" + (arg0)});
        }
      }
    }

    /**
     * Returns the tcDataSetData from extractDataSetDatax, called with only the context, as
     * received from the bean.
     */
    public tcDataSetData extractDataSetData()  {
       if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
       }

       String ctx = null;

       try {
           ctx = ContextManager.wrapContext();
       } catch (Exception e) {
           e.printStackTrace();
       }

       long t0 = System.currentTimeMillis();
       long t1;

       try {
           // The returned object is not logged, so its contents never appear in the timing record.
           return tcDEP.extractDataSetDatax(ctx);
       } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException) {
             throw (RuntimeException) e.getCause();
          } else
            throw e;
       } finally {
           t1 = System.currentTimeMillis();
           Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
           if (perfLogger.isLoggable(Level.FINE)) {
              StackTraceElement[] st = new Exception().getStackTrace();
              StackTraceElement uist = null;
              for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                 if (st[i_st].getClassName().contains(".ui.")) {
                    uist = st[i_st];
                 }
              }
             perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"extractDataSetData", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class", uist != null ? uist.getMethodName() : "NON-UI Method",(t1 - t0)});
          }
       }
    }

    /**
     * Sends a source system string to setSourceSystemx with the context; the string is logged in
     * full and forwarded without checks.
     */
    public void setSourceSystem(String arg0)  {
         if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
         }

        String ctx = null;

        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

       long t0 = System.currentTimeMillis();
       long t1;

       try {
           // A null string is forwarded as null and appears as arg0:null in the record.
           tcDEP.setSourceSystemx(arg0, ctx);
       } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
              throw (RuntimeException) e.getCause();
           } else
            throw e;
       } finally {
          t1 = System.currentTimeMillis();
          Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
          if (perfLogger.isLoggable(Level.FINE)) {
             StackTraceElement[] st = new Exception().getStackTrace();
             StackTraceElement uist = null;
             for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                 if (st[i_st].getClassName().contains(".ui.")) {
                    uist = st[i_st];
                 }
              }
              perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"setSourceSystem", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" , uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" +  (arg0)});
          }
       }
    }

    /**
     * Returns the String from getSourceSystemx, called with only the context.
     */
    public String getSourceSystem()  {
         if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
         }

        String ctx = null;

        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long t0 = System.currentTimeMillis();
        long t1;

        try {
            // Nothing is cached, so a value set earlier through setSourceSystem is read back from
            // the bean on each call.
            return tcDEP.getSourceSystemx(ctx);
        } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
              throw (RuntimeException) e.getCause();
           } else
               throw e;
        } finally {
           t1 = System.currentTimeMillis();
           Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
           if (perfLogger.isLoggable(Level.FINE)) {
              StackTraceElement[] st = new Exception().getStackTrace();
              StackTraceElement uist = null;
              for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                 if (st[i_st].getClassName().contains(".ui.")) {
                    uist = st[i_st];
                 }
              }
              perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"getSourceSystem", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" , uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0)});
           }
       }
    }

    /**
     * Returns the boolean from okayToInsertx, called with only the context; the delegate does not
     * act on the answer.
     */
    public boolean okayToInsert()  {
       if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
       }

       String ctx = null;

       try {
           ctx = ContextManager.wrapContext();
       } catch (Exception e) {
           e.printStackTrace();
       }

        long t0 = System.currentTimeMillis();
        long t1;

       try {
           // A false answer does not stop later calls; enforcing it is up to the caller or the
           // bean.
           return tcDEP.okayToInsertx(ctx);
       } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
              throw (RuntimeException) e.getCause();
           } else
            throw e;
       } finally {
           t1 = System.currentTimeMillis();
           Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
           if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] st = new Exception().getStackTrace();
                StackTraceElement uist = null;
                for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                    if (st[i_st].getClassName().contains(".ui.")) {
                        uist = st[i_st];
                    }
                }
                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"okayToInsert", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" , uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0)});
            }
       }
    }

    /**
     * Returns the boolean from okayToUpdatex, called with only the context.
     */
    public boolean okayToUpdate()  {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;

        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long t0 = System.currentTimeMillis();
        long t1;

        try {
            // The extra parentheses around the call have no effect on the value returned.
            return (tcDEP.okayToUpdatex(ctx));
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
               throw (RuntimeException) e.getCause();
            } else
             throw e;
        } finally {
            t1 = System.currentTimeMillis();
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
              StackTraceElement[] st = new Exception().getStackTrace();
              StackTraceElement uist = null;
              for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                if (st[i_st].getClassName().contains(".ui.")) {
                   uist = st[i_st];
                }
              }
              perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"okayToUpdate", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" , uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0)});
           }
        }
    }

    /**
     * Returns the boolean from okayToDeletex, called with only the context.
     */
    public boolean okayToDelete()  {
       if (ContextManager.getContext() == null) {
          ClientContextSetter.setClientContext();
       }

       String ctx = null;

       try {
           ctx = ContextManager.wrapContext();
       } catch (Exception e) {
           e.printStackTrace();
       }

       long t0 = System.currentTimeMillis();
       long t1;

       try {
           // As with the other okayTo calls, the result is passed back without being checked here.
           return tcDEP.okayToDeletex(ctx);
       } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
               throw (RuntimeException) e.getCause();
           } else
               throw e;
       } finally {
           t1 = System.currentTimeMillis();
           Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
           if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] st = new Exception().getStackTrace();
                StackTraceElement uist = null;
                for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                    if (st[i_st].getClassName().contains(".ui.")) {
                        uist = st[i_st];
                    }
                }
                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"okayToDelete", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class", uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0)});
            }
       }
    }

    /**
     * Returns the int from getSqlOperationx, called with only the context; the delegate attaches
     * no meaning to the code.
     */
    public int getSqlOperation()  {
       if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
       }

       String ctx = null;

       try {
           ctx = ContextManager.wrapContext();
       } catch (Exception e) {
           e.printStackTrace();
       }

       long t0 = System.currentTimeMillis();
       long t1;

       try {
          // The code comes back as a plain int; no mapping or validation happens on the client
          // side.
          return tcDEP.getSqlOperationx(ctx);
       } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
          } else
           throw e;
       } finally {
          t1 = System.currentTimeMillis();
          Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
          if (perfLogger.isLoggable(Level.FINE)) {
              StackTraceElement[] st = new Exception().getStackTrace();
              StackTraceElement uist = null;
              for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                  if (st[i_st].getClassName().contains(".ui.")) {
                      uist = st[i_st];
                  }
              }
             perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"getSqlOperation", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class", uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0)});
         }
       }
    }

    /**
     * Sends an array of key names to setKeyNamesx with the context. In the log the array shows
     * only as [Ljava.lang.String;@ followed by a hex hash, not its elements, or as null.
     */
    public void setKeyNames(String[] arg0)  {
         if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
         }

         String ctx = null;

         try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long t0 = System.currentTimeMillis();
        long t1;

        try {
            // The array is handed on as given; an empty array or null elements reach the bean
            // without a client check.
            tcDEP.setKeyNamesx(arg0, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else
                throw e;
        } finally {
            t1 = System.currentTimeMillis();
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] st = new Exception().getStackTrace();
                StackTraceElement uist = null;
                for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                    if (st[i_st].getClassName().contains(".ui.")) {
                       uist = st[i_st];
                    }
                }
                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"setKeyNames", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class", uist != null ? uist.getMethodName() : "NON-UI Method" ,(t1 - t0) , "" + (arg0)});
            }
        }
    }


    /**
     * Sends a string array and a byte array to LinkDataObj_initializex with the context; both
     * arrays appear in the log only as their type-and-hash text.
     */
    public void LinkDataObj_initialize(String[] arg0, byte[] arg1)  {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;

        try {
           ctx = ContextManager.wrapContext();
        } catch (Exception e) {
           e.printStackTrace();
       }

       long t0 = System.currentTimeMillis();
       long t1;

       try {
          // Both arrays are passed on in the order received, followed by the context string.
          tcDEP.LinkDataObj_initializex(arg0, arg1, ctx);
       } catch (EJBException e) {
          if (e.getCause() instanceof RuntimeException) {
              throw (RuntimeException) e.getCause();
          } else
              throw e;
       } finally {
            t1 = System.currentTimeMillis();
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                // The C-style declaration st[] gives the same StackTraceElement array type as the
                // other methods.
                StackTraceElement st[] = new Exception().getStackTrace();
                StackTraceElement uist = null;
                for (int i_st = 0; i_st < st.length && uist == null; i_st++) {
                   if (st[i_st].getClassName().contains(".ui.")) {
                       uist = st[i_st];
                   }
                }
                // Two array arguments fill {5} and {6}, so the record identifies which array
                // objects were passed but not their contents.
                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"LinkDataObj_initialize", "tcDEP", uist != null ? uist.getClassName() : "NON-UI Class" ,  uist != null ? uist.getMethodName() : "NON-UI Method", (t1 - t0), "" + (arg0), "" + (arg1)});
            }
        }
    }

    /**
     * Replaces the bean reference with no check, so later forwarding calls use the new reference
     * and passing null puts the delegate back in the state the no-argument constructor leaves.
     */
    public void settcDEP(com.selmedor.xl.ejb.interfaces.tcDEPExtended arg0){
        tcDEP = arg0;
    }
    
    // The EJB reference is transient, so it is looked up again after deserialization.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    	// Restores the default serialized fields first; the only field is transient, so the bean
    	// reference is still null after this line.
    	in.defaultReadObject();
        // Fetches the bean from the Spring bean factory under the name tcDEPEJB rather than
        // through the JNDI names the constructor uses, so a deserialized copy uses whatever that
        // factory returns, independent of how the original delegate was built.
        tcDEP = SpringBeanFactory.getBean("tcDEPEJB", tcDEPExtended.class);
    }    
}
