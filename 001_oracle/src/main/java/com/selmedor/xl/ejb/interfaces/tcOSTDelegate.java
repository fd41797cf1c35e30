/*
 * Client-side proxy that forwards each tcOST call to a remote bean typed as tcOSTExtended, adding
 * a string form of the caller's platform context as a final argument. The bean reference comes
 * from one of three places: a JNDI lookup in the one-argument constructor, a direct settcOST call,
 * or the Spring bean factory when an instance is deserialized. Each forwarding method runs the
 * same sequence. It makes sure the thread has a context and wraps it into a string, then calls the
 * matching x-suffixed bean method. It unwraps an EJBException whose cause is unchecked. When the
 * clientperf logger accepts FINE, it logs the call's duration with the nearest caller frame from a
 * class whose name contains .ui.. The bean reference is the only state shared between calls, so
 * every value and error comes from the remote side.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.IOException;
import java.io.ObjectInputStream;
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
 * Implements tcOST purely by delegation and is Serializable. The only instance field is transient,
 * so the serialized form of a delegate carries no state of its own.
 */
public  class tcOSTDelegate implements tcOST , java.io.Serializable
{

    /**
     * The one remote reference used by all forwarding methods of this instance. The JNDI
     * constructor, settcOST or readObject sets it. The no-argument constructor leaves it null, so
     * settcOST has to run before the first forwarded call on such an instance.
     */
    private transient tcOSTExtended tcOST;

    /**
     * Resolves the bean from the given JndiTemplate under one of two names, chosen by platform. On
     * a non-WebSphere server, for example, the name looked up is
     * ejb.stateful.tcOST#com.selmedor.xl.ejb.interfaces.tcOSTRemote, the two literals joined by
     * the + operator. A NamingException from either branch is rethrown as NoSuchServiceException
     * with the original as its cause, so callers deal with a single exception type for a missing
     * bean.
     */
    public tcOSTDelegate(JndiTemplate jt) throws NoSuchServiceException {
        // Spring's typed lookup(name, Class) reports an object of the wrong type with a
        // NamingException subclass, so that case also ends up as NoSuchServiceException. In the
        // other branch, a failed narrow raises ClassCastException, which is not a NamingException
        // and so leaves this constructor unchanged.
        try {
            // On WebSphere the bound object is an RMI-IIOP stub, and PortableRemoteObject.narrow
            // is the portable way to convert such a stub to tcOSTExtended before assigning it. The
            // other branch relies on the typed lookup to return an object that is already of the
            // right type.
            if(OIMPlatformFactory.isWebSphere())
                tcOST=(tcOSTExtended)PortableRemoteObject.narrow(jt.lookup("com.selmedor.xl.ejb.interfaces.tcOSTRemote"),tcOSTExtended.class);
            else
                tcOST=jt.lookup("ejb.stateful." + "tcOST#com.selmedor.xl.ejb.interfaces.tcOSTRemote",tcOSTExtended.class);

        } catch (NamingException e) { throw new NoSuchServiceException(e);
        }
    }

    /**
     * Builds a delegate with no bean. Nothing in the body can raise the declared
     * NoSuchServiceException. Callers that use this constructor must supply the bean afterwards
     * through settcOST.
     */
    public tcOSTDelegate() throws NoSuchServiceException {
    }


        /**
         * Returns the named boolean exactly as getBooleanx yields it; the delegate does not
         * inspect or log the result. The statements inside show in full the sequence that the
         * other forwarding methods repeat line for line, differing only in the bean method called
         * and the arguments logged.
         */
        public  boolean getBoolean(java.lang.String name)

    {
		// Context setup has to come before wrapContext so the wrapped string describes an actual
		// caller. On a thread with no platform context, setClientContext installs one. A thread
		// that already has a context keeps it untouched.
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		// Starts as null so that if wrapping fails, the variable stays null instead of being left
		// unassigned. The bean call below then receives null as its last argument.
		String context =null;
		try{
			// Turns the current thread's context into a String. That string, not the context
			// object, is what crosses to the bean as the extra argument.
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			// Any Exception from wrapping is printed to standard error and swallowed, so the
			// remote call still goes ahead. An Error is not caught here and ends the method before
			// the bean is called.
			e.printStackTrace();
		}
        // The start time is read after context handling. The logged duration therefore covers the
        // remote call, any exception unwrapping and the stack walk in the finally block, but not
        // setClientContext or wrapContext.
        long t = System.currentTimeMillis();

        // The try covers only the bean call, so only exceptions from the remote invocation go
        // through the unwrapping below. Because of the finally, the timing log is written whether
        // the call returns or throws.
        try {
            // The bean method takes the same arguments as this method plus the wrapped context as
            // the last parameter.
            return tcOST.getBooleanx(name, context);
        } catch (javax.ejb.EJBException ex) {
            // Unwrapping rule: if the EJBException's direct cause is a RuntimeException, that
            // cause is thrown instead, so an IllegalArgumentException raised in the bean reaches
            // the caller as an IllegalArgumentException. If the cause is null or a checked
            // exception, the EJBException itself is rethrown. Exceptions of other types are not
            // caught and pass through untouched, with the finally block still running.
            if (ex.getCause() instanceof RuntimeException) {
                // The cause is thrown as the same object, so the caller sees the stack trace it
                // was created with.
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            // Runs after a normal return and after a throw alike, so a failed call produces the
            // same kind of record as a successful one, with nothing marking the outcome.
            // Logger.getLogger returns the one registered logger for this name each time.
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // The guard keeps the stack capture and the record building from running at all unless
            // FINE is enabled for this logger.
            if (logger.isLoggable(Level.FINE)) {
                // The Exception is never thrown; it is created only so that getStackTrace lists
                // the active frames. Element 0 is this method in the delegate class, whose package
                // name has no .ui. in it, so the search effectively begins at the caller.
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                // The ste == null test in the loop condition ends the search at the first match,
                // so the UI frame nearest the top of the stack wins. Example: for the trace
                // tcOSTDelegate.getBoolean, a.svc.Helper.load, a.ui.Form.open, a.ui.Main.run, the
                // loop stops at a.ui.Form.open.
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    // Plain substring test with a dot on both sides: a.ui.Form matches, but
                    // a.uix.Form does not, and neither does a class named ui.Form at the top
                    // level, since no dot comes before ui.
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                // Example: getBoolean("active") called from a.ui.Form.open and finishing 15 ms
                // after t produces [PerfDebug]  API:[getBoolean,tcOST]  UI:[a.ui.Form,open]
                // TIME:[15]  ARGS: [arg0:active  ]. With no UI frame on the stack, the UI part
                // reads NON-UI Class and NON-UI Method. The formatter fills the placeholders
                // through MessageFormat, so a duration of 1234 may print with grouping, such as
                // 1,234. A null name becomes the text null.
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  ]"+ "",new Object[]{"getBoolean","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + ""});
            }
        }

    }

        /**
         * Forwards to getBytex and hands back the byte unchanged. Like the other getters, it
         * writes only the requested name to the perf log, never the value produced, so the log
         * cannot show what a call returned.
         */
        public  byte getByte(java.lang.String name)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            // The return expression is evaluated first and its value held while the finally block
            // logs; only then does the method return. The logged TIME therefore includes the whole
            // remote round trip.
            return tcOST.getBytex(name, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  ]"+ "",new Object[]{"getByte","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + ""});
            }
        }

    }

        /**
         * Forwards to getShortx and returns the short as received; the delegate does no range
         * check or conversion.
         */
        public  short getShort(java.lang.String name)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.getShortx(name, context);
        } catch (javax.ejb.EJBException ex) {
            // Only the direct cause is examined. EJBException is itself a RuntimeException, so if
            // the container wraps one EJBException inside another, the inner one is what gets
            // thrown. A RuntimeException nested deeper than that stays wrapped.
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  ]"+ "",new Object[]{"getShort","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + ""});
            }
        }

    }

        /**
         * Forwards to getIntx and returns its int unchanged.
         */
        public  int getInt(java.lang.String name)

    {
		// Once a thread has a context, whether this delegate installed it or something else did,
		// this test is false and setClientContext is skipped. Nothing in this class clears the
		// context afterwards, so repeated calls from one thread only pay for wrapContext.
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.getIntx(name, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  ]"+ "",new Object[]{"getInt","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + ""});
            }
        }

    }

        /**
         * Forwards to getLongx. The logged duration is the difference between two
         * System.currentTimeMillis readings: wall-clock time at millisecond resolution, which
         * reads 0 for a call that finishes within the same millisecond.
         */
        public  long getLong(java.lang.String name)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.getLongx(name, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                // Example: getLong("size") with t = 1000, logged when the clock reads 1042,
                // records TIME:[42]. The duration goes into the array as a Long object in position
                // 4, while the name goes in as a String in position 5.
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  ]"+ "",new Object[]{"getLong","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + ""});
            }
        }

    }

        /**
         * Forwards to getFloatx. A float result, including NaN or an infinity, passes back as is
         * because the delegate neither inspects nor logs it.
         */
        public  float getFloat(java.lang.String name)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.getFloatx(name, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            // isLoggable checks the logger's current level on every call. Raising this logger's
            // level above FINE at runtime therefore stops the stack walk and the record starting
            // with the next call to any method in this class.
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  ]"+ "",new Object[]{"getFloat","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + ""});
            }
        }

    }

        /**
         * Forwards to getDoublex and returns the double as received.
         */
        public  double getDouble(java.lang.String name)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.getDoublex(name, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                // A new Exception per logged call makes the JVM fill in a full stack trace, which
                // is why this sits inside the FINE guard rather than before the try. When FINE is
                // off, a call costs only the context handling, the two clock reads and the bean
                // call.
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  ]"+ "",new Object[]{"getDouble","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + ""});
            }
        }

    }

        /**
         * Forwards to savex with only the context string, because save has no arguments of its
         * own. The boolean returned is the bean's answer.
         */
        public  boolean save()

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            // If wrapContext failed above, savex still runs, and its only argument is null.
            return tcOST.savex(context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                // The argument section of the pattern is the literal [], and the Object array ends
                // at the duration in position 4, which matches {4}, the highest placeholder in
                // this pattern.
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[]"+ "",new Object[]{"save","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t)});
            }
        }

    }

        /**
         * Forwards name and value to setBooleanx. The delegate keeps no copy of what is set, so a
         * later getBoolean for the same name through this delegate reads back whatever the bean
         * holds, via the same tcOST reference.
         */
        public  void setBoolean(java.lang.String name,boolean value)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
             tcOST.setBooleanx(name,value, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                // Setters log both arguments, as {5} and {6}. Example: setBoolean("locked", true)
                // called from a.ui.Form.save and taking 8 ms records API:[setBoolean,tcOST]
                // UI:[a.ui.Form,save]  TIME:[8]  ARGS: [arg0:locked  arg1:true  ].
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  arg1:{6}  ]"+ "",new Object[]{"setBoolean","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + "",value + ""});
            }
        }

    }

        /**
         * Forwards name and byte to setBytex. The value is a primitive, so only name can be null
         * when it reaches the bean.
         */
        public  void setByte(java.lang.String name,byte value)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
             tcOST.setBytex(name,value, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                // value + "" prints the signed decimal form, so a byte with bit pattern 0xFF shows
                // up as arg1:-1 in the record.
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  arg1:{6}  ]"+ "",new Object[]{"setByte","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + "",value + ""});
            }
        }

    }

        /**
         * Forwards name and double to setDoublex. For the log, string concatenation uses
         * Double.toString: 0.1 prints as 0.1, ten million prints as 1.0E7, and an infinite value
         * prints as Infinity.
         */
        public  void setDouble(java.lang.String name,double value)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
             tcOST.setDoublex(name,value, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                // The value becomes a String before logging, so MessageFormat inserts it as text
                // without number formatting, unlike the TIME Long. A double of 12345.5 therefore
                // shows as 12345.5, not 12,345.5.
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  arg1:{6}  ]"+ "",new Object[]{"setDouble","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + "",value + ""});
            }
        }

    }

        /**
         * Forwards name and float to setFloatx. For the log, Float.toString gives the shortest
         * decimal that identifies the float, so 0.1f prints as 0.1, even though the same value
         * widened to double would print as 0.10000000149011612.
         */
        public  void setFloat(java.lang.String name,float value)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
             tcOST.setFloatx(name,value, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  arg1:{6}  ]"+ "",new Object[]{"setFloat","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + "",value + ""});
            }
        }

    }

        /**
         * Forwards name and int to setIntx. If wrapContext keeps failing on a thread, each call
         * still reaches the bean, with a null context. The only sign of the failure is the stack
         * trace that printStackTrace writes to standard error.
         */
        public  void setInt(java.lang.String name,int value)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
             tcOST.setIntx(name,value, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                // The int is logged through Integer.toString, so -5 appears as arg1:-5, with no
                // grouping or locale formatting.
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  arg1:{6}  ]"+ "",new Object[]{"setInt","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + "",value + ""});
            }
        }

    }

        /**
         * Forwards name and long to setLongx. Long.toString keeps every digit in the log, so a
         * value such as 9007199254740993, which a double could not hold exactly, appears unchanged
         * as arg1.
         */
        public  void setLong(java.lang.String name,long value)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
             tcOST.setLongx(name,value, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  arg1:{6}  ]"+ "",new Object[]{"setLong","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + "",value + ""});
            }
        }

    }

        /**
         * Forwards name and short to setShortx. The short is logged in signed decimal, so the
         * smallest value, -32768, appears as arg1:-32768.
         */
        public  void setShort(java.lang.String name,short value)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
             tcOST.setShortx(name,value, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  arg1:{6}  ]"+ "",new Object[]{"setShort","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + "",value + ""});
            }
        }

    }

        /**
         * Forwards to deletex with only the context and returns the bean's boolean. The delegate
         * keeps its bean reference after the call; what any later call on this delegate sees is
         * decided entirely by the bean.
         */
        public  boolean delete()

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.deletex(context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                // A record for delete looks like API:[delete,tcOST]  UI:[NON-UI Class,NON-UI
                // Method]  TIME:[20]  ARGS: [] when no UI class is on the stack and the call took
                // 20 ms.
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[]"+ "",new Object[]{"delete","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t)});
            }
        }

    }

        /**
         * Forwards key and value to initializex without inspecting either. A null key or a null
         * array is forwarded as null.
         */
        public  void initialize(java.lang.String key,byte[] value)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
             tcOST.initializex(key,value, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                // Concatenating an array with "" gives its identity text: [B@ followed by a
                // hexadecimal hash. The record for initialize therefore shows which array object
                // was passed, not its length or contents.
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  arg1:{6}  ]"+ "",new Object[]{"initialize","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),key + "",value + ""});
            }
        }

    }

        /**
         * Forwards name and Timestamp to setTimestampx. A null Timestamp is forwarded as null; in
         * the log, null + "" becomes the text null, so the record is still written.
         */
        public  void setTimestamp(java.lang.String name,java.sql.Timestamp value)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
             tcOST.setTimestampx(name,value, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                // A non-null Timestamp is logged through its toString, in the form yyyy-mm-dd
                // hh:mm:ss followed by the fractional seconds. Trailing zeros in the fraction are
                // dropped, but at least one digit is kept, so a whole second ends in .0.
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  arg1:{6}  ]"+ "",new Object[]{"setTimestamp","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + "",value + ""});
            }
        }

    }

        /**
         * Forwards to getStringx and returns the String unchanged, including null if that is what
         * the bean returns.
         */
        public  java.lang.String getString(java.lang.String name)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.getStringx(name, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                // The requested name is logged; the returned string is not, so a slow getString
                // can be matched to its name but not to its result.
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  ]"+ "",new Object[]{"getString","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + ""});
            }
        }

    }

        /**
         * Forwards to getDatex and returns a java.sql.Date. Because that type extends
         * java.util.Date, callers that need a java.util.Date can use the result directly.
         */
        public  java.sql.Date getDate(java.lang.String name)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.getDatex(name, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                // The FINE record names getDate as the API, so the log distinguishes it from
                // getCurrentDate even though both take a single name argument.
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  ]"+ "",new Object[]{"getDate","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + ""});
            }
        }

    }

        /**
         * Forwards to getTimex and returns the java.sql.Time as received.
         */
        public  java.sql.Time getTime(java.lang.String name)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.getTimex(name, context);
        } catch (javax.ejb.EJBException ex) {
            // A RuntimeException cause is thrown again as the same object, so the caller sees it
            // with the stack trace it carried when it arrived from the bean.
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  ]"+ "",new Object[]{"getTime","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + ""});
            }
        }

    }

        /**
         * Forwards name and Time to setTimex. A java.sql.Time logs through toString as hh:mm:ss,
         * so any sub-second part of the value does not appear in the record.
         */
        public  void setTime(java.lang.String name,java.sql.Time value)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
             tcOST.setTimex(name,value, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  arg1:{6}  ]"+ "",new Object[]{"setTime","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + "",value + ""});
            }
        }

    }

        /**
         * Forwards to getTimestampx and returns the java.sql.Timestamp as received, with
         * nanosecond precision preserved on this side because nothing here converts it.
         */
        public  java.sql.Timestamp getTimestamp(java.lang.String name)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.getTimestampx(name, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                // With FINE on, every getTimestamp call builds a full stack trace even when it
                // runs from a non-UI class and the search finds nothing. The cost of the walk
                // depends on stack depth, not on whether a match exists.
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  ]"+ "",new Object[]{"getTimestamp","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + ""});
            }
        }

    }

        /**
         * Forwards name and java.sql.Date to setDatex. For the log, toString renders the value as
         * yyyy-mm-dd, so any time of day the underlying milliseconds carry is not shown.
         */
        public  void setDate(java.lang.String name,java.sql.Date value)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
             tcOST.setDatex(name,value, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  arg1:{6}  ]"+ "",new Object[]{"setDate","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + "",value + ""});
            }
        }

    }

        /**
         * Forwards to getErrorsx and returns the tcError array exactly as the bean call hands it
         * back. The delegate does not filter it, and an empty or null array reaches the caller as
         * given.
         */
        public  tcError[] getErrors()

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.getErrorsx(context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                // The pattern is written as "ARGS: "+ "[]" +"", which joins to the same ARGS: []
                // text the other no-argument methods produce.
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "+ "[]" +"",new Object[]{"getErrors","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t)});
            }
        }

    }

        /**
         * Forwards name and value to setStringx. Both strings are logged raw. MessageFormat
         * inserts arguments without parsing them again, so a value containing braces or quotes
         * appears as literal text and cannot disturb the pattern.
         */
        public  void setString(java.lang.String name,java.lang.String value)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
             tcOST.setStringx(name,value, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  arg1:{6}  ]"+ "",new Object[]{"setString","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + "",value + ""});
            }
        }

    }

        /**
         * Forwards to getDataTypex and returns its int; what each code stands for is defined by
         * the bean.
         */
        public  int getDataType(java.lang.String name)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.getDataTypex(name, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                // Only the requested name is logged, so repeated getDataType calls for many names
                // show up as separate records, each with its own TIME.
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  ]"+ "",new Object[]{"getDataType","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + ""});
            }
        }

    }

        /**
         * Forwards to getRejectionsx, a separate bean method from getErrorsx, and returns its
         * tcError array. The two arrays are never combined in this class.
         */
        public  tcError[] getRejections()

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.getRejectionsx(context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "+ "[]" +"",new Object[]{"getRejections","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t)});
            }
        }

    }

        /**
         * Forwards to getByteArrayx and returns the array the bean call produces. The log records
         * the requested name only, not the array's identity or size.
         */
        public  byte[] getByteArray(java.lang.String name)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.getByteArrayx(name, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  ]"+ "",new Object[]{"getByteArray","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + ""});
            }
        }

    }

        /**
         * Forwards to getCurrentDatex, a separate bean method from getDatex. The delegate treats
         * both alike, so any difference in their results comes from the bean.
         */
        public  java.sql.Date getCurrentDate(java.lang.String name)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.getCurrentDatex(name, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  ]"+ "",new Object[]{"getCurrentDate","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + ""});
            }
        }

    }

        /**
         * Forwards to isNullx and returns the bean's answer for the named value, without reading
         * any value on this side.
         */
        public  boolean isNull(java.lang.String name)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.isNullx(name, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  ]"+ "",new Object[]{"isNull","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + ""});
            }
        }

    }

        /**
         * Forwards name and flag to setNullx. Example: setNull("note", true) records ARGS:
         * [arg0:note  arg1:true  ].
         */
        public  void setNull(java.lang.String name,boolean value)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
             tcOST.setNullx(name,value, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  arg1:{6}  ]"+ "",new Object[]{"setNull","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + "",value + ""});
            }
        }

    }

        /**
         * Forwards the table name to setTableNamex. The log builds arg0 from the tableName
         * parameter; a null table name is forwarded as null and logged as arg0:null.
         */
        public  void setTableName(java.lang.String tableName)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
             tcOST.setTableNamex(tableName, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  ]"+ "",new Object[]{"setTableName","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),tableName + ""});
            }
        }

    }

        /**
         * Forwards to getTableNamex with only the context. This class holds no table name itself,
         * so the value returned always comes from the bean, whether or not setTableName was called
         * through this delegate.
         */
        public  java.lang.String getTableName()

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.getTableNamex(context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "+ "[]" +"",new Object[]{"getTableName","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t)});
            }
        }

    }

        /**
         * Forwards the key name to setKeyNamex; as with setTableName, nothing is stored on this
         * side.
         */
        public  void setKeyName(java.lang.String keyName)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
             tcOST.setKeyNamex(keyName, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  ]"+ "",new Object[]{"setKeyName","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),keyName + ""});
            }
        }

    }

        /**
         * Forwards to getKeyNamex with only the context and returns the String the bean provides.
         */
        public  java.lang.String getKeyName()

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.getKeyNamex(context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "+ "[]" +"",new Object[]{"getKeyName","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t)});
            }
        }

    }

        /**
         * Forwards to getCurrentBooleanx. Example record for a call made only from non-UI classes,
         * taking 3 ms: API:[getCurrentBoolean,tcOST]  UI:[NON-UI Class,NON-UI Method]  TIME:[3]
         * ARGS: [arg0:enabled  ].
         */
        public  boolean getCurrentBoolean(java.lang.String name)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.getCurrentBooleanx(name, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  ]"+ "",new Object[]{"getCurrentBoolean","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + ""});
            }
        }

    }

        /**
         * Forwards to getCurrentBytex and returns the byte as received.
         */
        public  byte getCurrentByte(java.lang.String name)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.getCurrentBytex(name, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                // When two UI frames are on the stack, for example a.ui.Dialog.ok called from
                // a.ui.Main.dispatch, the loop stops at a.ui.Dialog.ok, which appears first in the
                // array because it is nearer the top of the stack.
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  ]"+ "",new Object[]{"getCurrentByte","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + ""});
            }
        }

    }

        /**
         * Forwards to getCurrentByteArrayx and returns the array reference received from the bean
         * call.
         */
        public  byte[] getCurrentByteArray(java.lang.String name)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.getCurrentByteArrayx(name, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  ]"+ "",new Object[]{"getCurrentByteArray","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + ""});
            }
        }

    }

        /**
         * Forwards name and bytes to setByteArrayx. A null array is forwarded as null and logged
         * as arg1:null; a non-null one is logged in the [B@-and-hash identity form, as in
         * initialize.
         */
        public  void setByteArray(java.lang.String name,byte[] value)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
             tcOST.setByteArrayx(name,value, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  arg1:{6}  ]"+ "",new Object[]{"setByteArray","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + "",value + ""});
            }
        }

    }

        /**
         * Forwards to getCurrentDoublex and returns the double unchanged.
         */
        public  double getCurrentDouble(java.lang.String name)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.getCurrentDoublex(name, context);
        } catch (javax.ejb.EJBException ex) {
            // A checked cause, such as an SQLException the container wrapped, fails the instanceof
            // test, so the EJBException itself is thrown. The caller then has to call getCause to
            // reach the checked exception.
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  ]"+ "",new Object[]{"getCurrentDouble","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + ""});
            }
        }

    }

        /**
         * Forwards to getCurrentFloatx. The float is returned to the caller and never logged.
         */
        public  float getCurrentFloat(java.lang.String name)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.getCurrentFloatx(name, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  ]"+ "",new Object[]{"getCurrentFloat","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + ""});
            }
        }

    }

        /**
         * Forwards to getCurrentIntx and returns the int received.
         */
        public  int getCurrentInt(java.lang.String name)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.getCurrentIntx(name, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            // The logger name is the fixed string oracle.iam.clientperf for every method. Enabling
            // FINE on that one logger turns on timing records for all operations of this delegate
            // together; there is no per-method switch.
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  ]"+ "",new Object[]{"getCurrentInt","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + ""});
            }
        }

    }

        /**
         * Forwards to getCurrentLongx and returns the long unchanged.
         */
        public  long getCurrentLong(java.lang.String name)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.getCurrentLongx(name, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  ]"+ "",new Object[]{"getCurrentLong","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + ""});
            }
        }

    }

        /**
         * Forwards to getCurrentShortx and returns the short unchanged.
         */
        public  short getCurrentShort(java.lang.String name)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.getCurrentShortx(name, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  ]"+ "",new Object[]{"getCurrentShort","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + ""});
            }
        }

    }

        /**
         * Forwards to getCurrentStringx and returns the String, null included, as the bean gives
         * it.
         */
        public  java.lang.String getCurrentString(java.lang.String name)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.getCurrentStringx(name, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  ]"+ "",new Object[]{"getCurrentString","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + ""});
            }
        }

    }

        /**
         * Forwards to getSqlTextx and returns the text the bean produces for the name. Nothing on
         * this side builds, checks or logs that text.
         */
        public  java.lang.String getSqlText(java.lang.String name)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.getSqlTextx(name, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  ]"+ "",new Object[]{"getSqlText","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + ""});
            }
        }

    }

        /**
         * Forwards to getCurrentSqlTextx, a separate bean method from getSqlTextx, and returns its
         * String unchanged.
         */
        public  java.lang.String getCurrentSqlText(java.lang.String name)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.getCurrentSqlTextx(name, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  ]"+ "",new Object[]{"getCurrentSqlText","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + ""});
            }
        }

    }

        /**
         * Forwards to getCurrentTimex and returns the java.sql.Time the bean call yields.
         */
        public  java.sql.Time getCurrentTime(java.lang.String name)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.getCurrentTimex(name, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  ]"+ "",new Object[]{"getCurrentTime","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + ""});
            }
        }

    }

        /**
         * Forwards to getCurrentTimestampx and returns the java.sql.Timestamp as received.
         */
        public  java.sql.Timestamp getCurrentTimestamp(java.lang.String name)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.getCurrentTimestampx(name, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  ]"+ "",new Object[]{"getCurrentTimestamp","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + ""});
            }
        }

    }

        /**
         * Forwards to isCurrentlyNullx, a separate bean method from isNullx, and returns its
         * boolean.
         */
        public  boolean isCurrentlyNull(java.lang.String name)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.isCurrentlyNullx(name, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  ]"+ "",new Object[]{"isCurrentlyNull","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + ""});
            }
        }

    }

        /**
         * Forwards to hasColumnx. Even this yes-or-no check costs a full remote call plus context
         * wrapping, so a caller that tests many names in a loop pays that cost once per name.
         */
        public  boolean hasColumn(java.lang.String name)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.hasColumnx(name, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  ]"+ "",new Object[]{"hasColumn","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),name + ""});
            }
        }

    }

        /**
         * Forwards to isInsertingx with only the context. The answer reflects the bean's state at
         * the moment of the call, since this class caches nothing.
         */
        public  boolean isInserting()

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.isInsertingx(context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "+ "[]" +"",new Object[]{"isInserting","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t)});
            }
        }

    }

        /**
         * Forwards to isUpdatingx with only the context and returns the bean's boolean.
         */
        public  boolean isUpdating()

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.isUpdatingx(context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "+ "[]" +"",new Object[]{"isUpdating","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t)});
            }
        }

    }

        /**
         * Forwards to isDeletingx with only the context and returns the bean's boolean.
         */
        public  boolean isDeleting()

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.isDeletingx(context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "+ "[]" +"",new Object[]{"isDeleting","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t)});
            }
        }

    }

        /**
         * Forwards to hasErrorx and returns its boolean. It is a separate remote call from
         * getErrors, so checking hasError and then fetching the errors takes two round trips.
         */
        public  boolean hasError()

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.hasErrorx(context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "+ "[]" +"",new Object[]{"hasError","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t)});
            }
        }

    }

        /**
         * Forwards the tcDataSetData object to loadDataSetDatax. The log's arg0 is that object's
         * toString, or null when the argument is null.
         */
        public  void loadDataSetData(com.selmedor.xl.orb.dataaccess.tcDataSetData dataSetData)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
             tcOST.loadDataSetDatax(dataSetData, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  ]"+ "",new Object[]{"loadDataSetData","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),dataSetData + ""});
            }
        }

    }

        /**
         * Forwards to extractDataSetDatax and returns the tcDataSetData the bean builds. Any link
         * to data given earlier to loadDataSetData exists only through the bean.
         */
        public  com.selmedor.xl.orb.dataaccess.tcDataSetData extractDataSetData()

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.extractDataSetDatax(context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "+ "[]" +"",new Object[]{"extractDataSetData","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t)});
            }
        }

    }

        /**
         * Forwards the source system string to setSourceSystemx; it is logged raw as arg0.
         */
        public  void setSourceSystem(java.lang.String sourceSystem)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
             tcOST.setSourceSystemx(sourceSystem, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  ]"+ "",new Object[]{"setSourceSystem","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),sourceSystem + ""});
            }
        }

    }

        /**
         * Forwards to getSourceSystemx with only the context and returns the String received.
         */
        public  java.lang.String getSourceSystem()

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.getSourceSystemx(context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "+ "[]" +"",new Object[]{"getSourceSystem","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t)});
            }
        }

    }

        /**
         * Forwards to okayToInsertx and returns its boolean. No check is made on this side before
         * or after the call.
         */
        public  boolean okayToInsert()

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.okayToInsertx(context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "+ "[]" +"",new Object[]{"okayToInsert","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t)});
            }
        }

    }

        /**
         * Forwards to okayToUpdatex with only the context and returns its boolean.
         */
        public  boolean okayToUpdate()

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.okayToUpdatex(context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "+ "[]" +"",new Object[]{"okayToUpdate","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t)});
            }
        }

    }

        /**
         * Forwards to okayToDeletex with only the context and returns its boolean.
         */
        public  boolean okayToDelete()

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.okayToDeletex(context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "+ "[]" +"",new Object[]{"okayToDelete","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t)});
            }
        }

    }

        /**
         * Forwards to getSqlOperationx and returns the int the bean gives; its meaning is defined
         * by the bean.
         */
        public  int getSqlOperation()

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
            return tcOST.getSqlOperationx(context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "+ "[]" +"",new Object[]{"getSqlOperation","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t)});
            }
        }

    }

        /**
         * Forwards key and array to OST_initializex, a separate bean method from the initializex
         * used by initialize. The two delegate methods take the same arguments and log the same
         * way; only the API name in the record differs.
         */
        public  void OST_initialize(java.lang.String key,byte[] value)

    {
		if(ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String context =null;
		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception e){
			e.printStackTrace();
		}
        long t = System.currentTimeMillis();

        try {
             tcOST.OST_initializex(key, value, context);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)ex.getCause());
            } else
                throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceArr = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int index = 0; index < stackTraceArr.length && ste == null; index++) {
                    if (stackTraceArr[index].getClassName().contains(".ui.")) {
                        ste = stackTraceArr[index];
                    }
                }
                logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: " +"[arg0:{5}  arg1:{6}  ]"+ "",new Object[]{"OST_initialize","tcOST",(ste!=null?ste.getClassName():"NON-UI Class"),(ste!=null?ste.getMethodName():"NON-UI Method"),new Long(System.currentTimeMillis()-t),key + "",value + ""});
            }
        }

    }
    
    /**
     * Replaces the bean reference used by all later forwarding calls, without any lookup and with
     * no check on the argument. This is how a delegate built with the no-argument constructor gets
     * its bean.
     */
    public void settcOST(tcOSTExtended t)
    {
    	tcOST = t;
    }
    
    // The bean reference is transient, so it is looked up again after deserialization.
    private void readObject(ObjectInputStream s) throws IOException,java.lang.ClassNotFoundException{
	    // defaultReadObject has to run first so the stream is read in its default layout, even
	    // though this class writes no non-transient fields.
	    s.defaultReadObject();
	    // The bean is fetched from SpringBeanFactory under the name tcOSTEJB, not through the
	    // constructor's JNDI names. This happens regardless of which constructor or settcOST call
	    // supplied the reference before serialization.
	    tcOST = SpringBeanFactory.getBean("tcOSTEJB", tcOSTExtended.class);
    }

}
