/*
 * Forwards provisioning operations to a remote tcProvisioningOperationsIntfExtended target. Each
 * forwarding method calls the target method of the same name plus an x suffix, passing its own
 * arguments unchanged and a wrapped context string last. Every such call runs the same steps:
 * ensure the thread has a platform context, wrap that context into a string, time the remote call,
 * unwrap a RuntimeException carried by an EJBException, and log a timing line in a finally block
 * when the oracle.iam.clientperf logger allows FINE. The only state is the transient target field,
 * which is set by JNDI lookup, by the setter, or from a Spring bean on deserialization.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAttributeNotFoundException;
import Thor.API.Exceptions.tcAwaitingApprovalDataCompletionException;
import Thor.API.Exceptions.tcAwaitingObjectDataCompletionException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcNotAtomicProcessException;
import Thor.API.Exceptions.tcNotProvisionedException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcProcessNotFoundException;
import Thor.API.Exceptions.tcRevocationNotAllowedException;
import Thor.API.Exceptions.tcStaleDataUpdateException;
import Thor.API.Exceptions.tcTaskNotFoundException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import com.selmedor.xl.orb.dataaccess.tcDataAccessException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Exposes the public operations interface while holding the extended interface, whose x-suffixed
 * methods take the extra context string. The class is Serializable, but the target itself is never
 * written to the stream; readObject supplies a new one after reading.
 */
public class tcProvisioningOperationsIntfDelegate implements tcProvisioningOperationsIntf, Serializable {

    /**
     * Remote target used by every forwarding method. It is null after the no-argument constructor
     * until settcProvisioningOperationsIntf is called. An operation run while it is null throws a
     * NullPointerException at the forwarding call; context setup has already run by then, and the
     * finally block still logs before the exception leaves. Because the field is transient,
     * serialization skips it and readObject refills it.
     */
    private transient tcProvisioningOperationsIntfExtended tcProvisioningOperationsIntf;
    
    /**
     * Creates an instance with no target, so the caller must supply one through
     * settcProvisioningOperationsIntf before calling any operation. This empty body never raises
     * the declared NoSuchServiceException.
     */
    public tcProvisioningOperationsIntfDelegate()
        throws NoSuchServiceException {
    }

    /**
     * Fills the target by a JNDI lookup through the given template, and picks the lookup name and
     * style by application server. A null template fails with a NullPointerException at the first
     * lookup. That is not a NamingException, so it is not wrapped.
     */
    public tcProvisioningOperationsIntfDelegate(JndiTemplate template)
        throws NoSuchServiceException {
        try {
            // On WebSphere the looked-up object goes through PortableRemoteObject.narrow, the
            // RMI-IIOP way to turn a remote stub into the requested interface type, and only then
            // is cast. A direct cast of such a stub is not guaranteed to succeed.
            if (OIMPlatformFactory.isWebSphere()) {
                this.tcProvisioningOperationsIntf = 
                        (tcProvisioningOperationsIntfExtended) PortableRemoteObject.narrow(template.lookup("Thor.API.Operations.tcProvisioningOperationsIntfRemote"),
                                                    tcProvisioningOperationsIntfExtended.class);
            } else {
                // Other servers use JndiTemplate's typed lookup, with a name built from the
                // stateless bean name, a hash sign and the remote interface name. If the bound
                // object is not a tcProvisioningOperationsIntfExtended, the template raises a
                // NamingException subtype, which the catch below also converts.
                this.tcProvisioningOperationsIntf = 
                        template.lookup("ejb.stateless.tcProvisioningOperationsIntf#Thor.API.Operations.tcProvisioningOperationsIntfRemote",
                                        tcProvisioningOperationsIntfExtended.class);
            }
        } catch (NamingException e) {
            // Any naming failure from either branch is rethrown as NoSuchServiceException, with
            // the original NamingException as its cause. The constructor therefore either finishes
            // with a looked-up target or throws.
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * Updates a task instance from an attribute map without a row version; the overload below adds
     * one. Checked exceptions declared here are not caught and reach the caller unchanged, because
     * the try block catches nothing but EJBException.
     */
    public void updateTask(long taskInstanceKey, java.util.Map attributes)
        throws tcTaskNotFoundException, tcAPIException, tcAwaitingObjectDataCompletionException,
        tcAwaitingApprovalDataCompletionException, tcAPIException {
        // Installs a client context only when the current thread has none, so the wrapContext call
        // below has a context to wrap. An existing context is reused untouched, so repeated calls
        // on one thread never reset it.
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        // Stays null if wrapContext throws. The exception is printed to standard error and not
        // rethrown, so the remote call still goes ahead with null as its context argument.
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Start of the timed span, taken after context wrapping. TIME therefore covers the remote
        // call plus the stack capture and frame scan in the finally block, but not context setup.
        // For instance, a start of 1000 and a clock read of 1042 when the log array is built
        // report 42 milliseconds.
        long startTime = System.currentTimeMillis();
        try {
            // The wrapped context string is always appended as the last argument; the other
            // arguments keep this method's parameter order.
            this.tcProvisioningOperationsIntf.updateTaskx(taskInstanceKey, attributes, 
                                                          ctxStr);
        } catch (EJBException ex) {
            // An EJBException from the container can carry the real failure as its cause. When
            // that cause is a RuntimeException, the cause is thrown in place of the wrapper. For
            // example, an IllegalStateException raised during the call reaches the caller as an
            // IllegalStateException, not as an EJBException.
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            // A null cause fails the instanceof test, and so does a checked cause. In both cases
            // the original EJBException is rethrown unchanged, and callers must handle it as a
            // RuntimeException.
            throw ex;
        } finally {
            // The finally block runs after a normal return and after every exception, so failed
            // calls are timed and logged too. The logger is fetched by name on each call rather
            // than kept in a field.
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            // All logging work sits behind this level check. When the logger is set above FINE, no
            // exception object is created, no stack is walked and no argument strings are built.
            if (theLogger.isLoggable(Level.FINE)) {
                // Created only to capture the current call stack and never thrown. Element 0 is
                // this method's own frame; higher indexes are its callers, with the outermost
                // last.
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                // Null means no ui frame has been found yet. If it is still null after the loop,
                // the NON-UI labels are logged instead of a class and method.
                StackTraceElement uiStackElement = null;
                // Stops at the first frame whose class name contains .ui., which is the nearest
                // calling frame from a ui package. Given frames for this method, then
                // a.b.ui.TaskPage.save, then a servlet, the loop ends at index 1 and logs
                // TaskPage's full class name with save. Frame 0 never matches, because this
                // class's qualified name has no .ui. in it.
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                // Entries 0 to 4 are fixed: operation name, interface label, caller class, caller
                // method and elapsed time. The two arguments take {5} and {6}, seven entries in
                // all. Arguments are turned into strings first, so a key of 1234567 prints
                // plainly, while a MessageFormat-based formatter prints the Long elapsed time with
                // locale grouping, such as 1,250. The map appears through its own toString. The
                // call's result is never logged.
                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "arg1:{6}  " + "]",
                              new Object[] {
                              "updateTask",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + taskInstanceKey, 
                              "" + attributes});

            }
        }
    }

    /**
     * Same update with a row version byte array placed between the key and the map, which is the
     * order updateTaskx takes. It also declares tcStaleDataUpdateException, which passes through
     * from the remote call untouched.
     */
    public void updateTask(long taskInstanceKey,
                           byte[] rowVersion, java.util.Map attributes)
        throws tcTaskNotFoundException, tcAPIException, tcAwaitingObjectDataCompletionException,
        tcAwaitingApprovalDataCompletionException,
        tcStaleDataUpdateException, tcAPIException {
        // Context setup happens before the timer starts, so any cost of setClientContext is left
        // out of the logged TIME.
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            // The stack trace goes to System.err, not to the clientperf logger, so a failed wrap
            // leaves no trace in the performance log.
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Three values plus the context string. No null check is made on rowVersion or
            // attributes here, so null values are forwarded as they are.
            this.tcProvisioningOperationsIntf.updateTaskx(taskInstanceKey, 
                                                          rowVersion, 
                                                          attributes, ctxStr);
        } catch (EJBException ex) {
            // Only the runtime cause is unwrapped. It is thrown from the catch block, and the
            // finally block still logs before it reaches the caller.
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            // Every method here uses the same logger name, so one level setting turns timing logs
            // on or off for the whole class.
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                // At FINE the stack capture and scan are repeated on every invocation, successful
                // or not, and their cost is counted in TIME.
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                // Three arguments take {5} to {7}. Because rowVersion is a byte array, "" +
                // rowVersion gives its type and identity hash ([B@ followed by hex digits), never
                // the byte values, so the log cannot show which version was sent.
                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "arg1:{6}  " + 
                              "arg2:{7}  " + "]",
                              new Object[] {
                              "updateTask",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + taskInstanceKey, 
                              "" + rowVersion, 
                              "" + attributes});

            }
        }
    }

    /**
     * Widest findObjects overload. Object type, names, status, organizations, users, filter map
     * and the ignoreCase flag go to findObjectsx in that order. Each overload here calls its own
     * findObjectsx overload and none calls another, so a change to shared behaviour has to be made
     * in all three.
     */
    public tcResultSet findObjects(String objectType,
                                   String[] objectNames,
                                   String status,
                                   String[] organizations,
                                   String[] users,
                                   java.util.Map filter,
                                   boolean ignoreCase)
        throws tcAPIException, tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        // If wrapping fails here, findObjectsx is still called, with null as its context argument.
        // How the remote side treats that is outside this class.
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The result set is returned from inside the try block. Java evaluates it first and
            // then runs the finally block, so the log line is written before the caller receives
            // the value.
            return this.tcProvisioningOperationsIntf.findObjectsx(objectType, 
                                                                  objectNames, 
                                                                  status, 
                                                                  organizations, 
                                                                  users, 
                                                                  filter, 
                                                                  ignoreCase, 
                                                                  ctxStr);
        } catch (EJBException ex) {
            // A runtime cause is unwrapped here exactly as in the update methods, so every
            // findObjects overload shows its callers the same exception types.
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            // Even when findObjectsx throws, this block computes TIME and logs it, so slow
            // failures appear with their duration.
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                // The loop condition also tests uiStackElement == null, so the scan ends at the
                // first match instead of running on to the outermost frame.
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                // Seven arguments fill {5} to {11}, twelve entries in all. The three String arrays
                // appear as [Ljava.lang.String;@ with a hash, so names, organizations and users
                // cannot be read in the log; ignoreCase shows as true or false. All three
                // overloads share the label findObjects, so only the argument count tells them
                // apart in the log.
                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "arg1:{6}  " + 
                              "arg2:{7}  " + "arg3:{8}  " + "arg4:{9}  " + 
                              "arg5:{10}  " + "arg6:{11}  " + "]",
                              new Object[] {
                              "findObjects",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + objectType, 
                              "" + objectNames, 
                              "" + status, 
                              "" + organizations, 
                              "" + users, 
                              "" + filter, 
                              "" + ignoreCase});

            }
        }
    }

    /**
     * Same as the overload above but without ignoreCase. The six values go to a findObjectsx
     * overload that takes no case flag, and that remote method's own matching rule applies.
     */
    public tcResultSet findObjects(String objectType,
                                   String[] objectNames,
                                   String status,
                                   String[] organizations,
                                   String[] users,
                                   java.util.Map filter)
        throws tcAPIException, tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Organizations and users are passed even when null, because this class does not check
            // or default any argument.
            return this.tcProvisioningOperationsIntf.findObjectsx(objectType, 
                                                                  objectNames, 
                                                                  status, 
                                                                  organizations, 
                                                                  users, 
                                                                  filter, 
                                                                  ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                // Six arguments use {5} to {10}. When adding an argument, add both a placeholder
                // and an array entry. MessageFormat ignores extra entries and prints a placeholder
                // that has no entry, such as {11}, literally.
                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "arg1:{6}  " + 
                              "arg2:{7}  " + "arg3:{8}  " + "arg4:{9}  " + 
                              "arg5:{10}  " + "]",
                              new Object[] {
                              "findObjects",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + objectType, 
                              "" + objectNames, 
                              "" + status, 
                              "" + organizations, 
                              "" + users, 
                              "" + filter});

            }
        }
    }

    /**
     * Narrowest overload, sending only type, names, status and filter. Organizations and users are
     * not passed as null but left out entirely, since a four-value findObjectsx overload is
     * called.
     */
    public tcResultSet findObjects(String objectType,
                                   String[] objectNames,
                                   String status, java.util.Map filter)
        throws tcAPIException, tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // status is forwarded verbatim; this class does not check it against any list of
            // values.
            return this.tcProvisioningOperationsIntf.findObjectsx(objectType, 
                                                                  objectNames, 
                                                                  status, 
                                                                  filter, 
                                                                  ctxStr);
        } catch (EJBException ex) {
            // Unwrapping drops the EJBException wrapper, so any detail held only by the wrapper
            // does not reach the caller.
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                // Four arguments take {5} to {8}, nine entries in all. A null filter prints as the
                // text null, because "" + null yields "null".
                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "arg1:{6}  " + 
                              "arg2:{7}  " + "arg3:{8}  " + "]",
                              new Object[] {
                              "findObjects",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + objectType, 
                              "" + objectNames, 
                              "" + status, 
                              "" + filter});

            }
        }
    }

    /**
     * Retries one task instance by key and returns the String from retryTaskx as is. This class
     * does not examine or log that value.
     */
    public String retryTask(long taskInstanceKey)
        throws tcTaskNotFoundException, tcAPIException, tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        // If wrapping fails, retryTaskx still runs and its String result is still returned; only
        // the context argument differs.
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            return this.tcProvisioningOperationsIntf.retryTaskx(taskInstanceKey, 
                                                                ctxStr);
        } catch (EJBException ex) {
            // A failure inside the container comes back as its runtime cause when it has one. The
            // declared tcTaskNotFoundException is not caught here at all.
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                // One argument in {5}; the key is logged as a plain digit string.
                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "]",
                              new Object[] {
                              "retryTask",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + taskInstanceKey});

            }
        }
    }

    /**
     * Bulk form of retryTask: the whole key array goes in a single remote call, and the returned
     * Map comes back untouched. There is no per-key loop here, so an empty or null array is
     * forwarded as is and left to retryTasksx.
     */
    public java.util.Map retryTasks(long[] taskInstanceKeys)
        throws tcTaskNotFoundException, tcBulkException, tcAPIException,
        tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            return this.tcProvisioningOperationsIntf.retryTasksx(taskInstanceKeys, 
                                                                 ctxStr);
        } catch (EJBException ex) {
            // On any exception path no Map is returned. If retryTasksx fails with an EJBException
            // that has a runtime cause, the caller gets that cause.
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                // The long array logs as [J@ followed by a hash, so the log shows neither how many
                // keys were sent nor which ones.
                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "]",
                              new Object[] {
                              "retryTasks",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + taskInstanceKeys});

            }
        }
    }

    /**
     * Forwards user key, filter map and status array, in that order, to
     * getAssignedOpenProvisioningTasksx and returns its result set. The declared
     * tcUserNotFoundException and tcAttributeNotFoundException are not caught and reach the caller
     * unchanged.
     */
    public tcResultSet getAssignedOpenProvisioningTasks(long userKey,
                                                        java.util.Map filter,
                                                        String[] statuses)
        throws tcAPIException, tcUserNotFoundException,
        tcAttributeNotFoundException, tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            return this.tcProvisioningOperationsIntf.getAssignedOpenProvisioningTasksx(userKey, 
                                                                                       filter, 
                                                                                       statuses, 
                                                                                       ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                // Three arguments take {5} to {7}: the key as digits, the filter through the map's
                // toString, and the statuses as an array type-and-hash string.
                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "arg1:{6}  " + 
                              "arg2:{7}  " + "]",
                              new Object[] {
                              "getAssignedOpenProvisioningTasks",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + userKey, 
                              "" + filter, 
                              "" + statuses});

            }
        }
    }

    /**
     * Works by names, a task name and a process definition name, rather than keys. It returns
     * nothing, so success shows only as the absence of an exception.
     */
    public void cancelProvisioningTasks(String taskName,
                                        String processDefinitionName)
        throws tcAPIException, tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Both names go out verbatim; an empty string is forwarded as is, with no trimming or
            // check here.
            this.tcProvisioningOperationsIntf.cancelProvisioningTasksx(taskName, 
                                                                       processDefinitionName, 
                                                                       ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                // Both names are logged as given in {5} and {6}, or as null when null.
                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "arg1:{6}  " + "]",
                              new Object[] {
                              "cancelProvisioningTasks",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + taskName, 
                              "" + processDefinitionName});

            }
        }
    }

    /**
     * Keyed by the user's object instance. tcNotProvisionedException comes from the remote side.
     */
    public tcResultSet getUserProvisioningProcessInformation(long objectInstanceKey)
        throws tcAPIException, tcNotProvisionedException, tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // getOrganizationProvisioningProcessInformation below takes the same key type and
            // follows the same path; the two differ only in which remote method is called.
            return this.tcProvisioningOperationsIntf.getUserProvisioningProcessInformationx(objectInstanceKey, 
                                                                                            ctxStr);
        } catch (EJBException ex) {
            // An unwrapped runtime cause keeps its own stack trace, which points at the code that
            // raised it rather than at this delegate.
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                // One argument in {5}, logged as digits.
                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "]",
                              new Object[] {
                              "getUserProvisioningProcessInformation",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + objectInstanceKey});

            }
        }
    }

    /**
     * Organization counterpart of the method above, with the same key type and declared exceptions
     * but a different remote method.
     */
    public tcResultSet getOrganizationProvisioningProcessInformation(long objectInstanceKey)
        throws tcAPIException, tcNotProvisionedException, tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            return this.tcProvisioningOperationsIntf.getOrganizationProvisioningProcessInformationx(objectInstanceKey, 
                                                                                                   ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "]",
                              new Object[] {
                              "getOrganizationProvisioningProcessInformation",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + objectInstanceKey});

            }
        }
    }

    /**
     * Returns details for one process instance. The declared tcNotAtomicProcessException passes
     * through uncaught from getProcessDetailx.
     */
    public tcResultSet getProcessDetail(long processInstanceKey)
        throws tcAPIException, tcNotAtomicProcessException, tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            return this.tcProvisioningOperationsIntf.getProcessDetailx(processInstanceKey, 
                                                                       ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                // One argument in {5}. The operation label must match the method name by hand,
                // because nothing ties the string to the method.
                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "]",
                              new Object[] {
                              "getProcessDetail",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + processInstanceKey});

            }
        }
    }

    /**
     * Declares tcDataAccessException, from a separate data-access package, next to tcAPIException.
     * Either one passes through uncaught when getObjectDetailx raises it.
     */
    public tcResultSet getObjectDetail(long objectInstanceKey)
        throws tcAPIException, tcDataAccessException, tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            return this.tcProvisioningOperationsIntf.getObjectDetailx(objectInstanceKey, 
                                                                      ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "]",
                              new Object[] {
                              "getObjectDetail",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + objectInstanceKey});

            }
        }
    }

    /**
     * Returns the long produced by addProcessTaskInstancex. The task key goes before the process
     * instance key.
     */
    public long addProcessTaskInstance(long taskKey, long processInstanceKey)
        throws tcTaskNotFoundException, tcAPIException, tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            return this.tcProvisioningOperationsIntf.addProcessTaskInstancex(taskKey, 
                                                                             processInstanceKey, 
                                                                             ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "arg1:{6}  " + "]",
                              new Object[] {
                              "addProcessTaskInstance",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + taskKey, 
                              "" + processInstanceKey});

            }
        }
    }

    /**
     * Parameter order is the reverse of addProcessTaskInstance: processInstanceKey first, then
     * taskKey. Both are long, so a swap still compiles; keep the order in step with
     * isTaskUpdatablex.
     */
    public boolean isTaskUpdatable(long processInstanceKey, long taskKey)
        throws tcTaskNotFoundException, tcAPIException, tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The boolean comes straight from the remote side. No default is substituted, because
            // any failure surfaces as an exception instead of a value.
            return this.tcProvisioningOperationsIntf.isTaskUpdatablex(processInstanceKey, 
                                                                      taskKey, 
                                                                      ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                // Logged in parameter order, so {5} holds the process instance key and {6} the
                // task key.
                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "arg1:{6}  " + "]",
                              new Object[] {
                              "isTaskUpdatable",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + processInstanceKey, 
                              "" + taskKey});

            }
        }
    }

    /**
     * Forwards one task instance key to getProvisioningTaskDetailsx and returns its result set.
     * Only tcAPIException is declared.
     */
    public tcResultSet getProvisioningTaskDetails(long taskInstanceKey)
        throws tcAPIException, tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            return this.tcProvisioningOperationsIntf.getProvisioningTaskDetailsx(taskInstanceKey, 
                                                                                 ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "]",
                              new Object[] {
                              "getProvisioningTaskDetails",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + taskInstanceKey});

            }
        }
    }

    /**
     * Same parameter list as getAssignedOpenProvisioningTasks, but bound to
     * getAssignedProvisioningTasksx. The two differ only in the remote method and in the operation
     * name that is logged.
     */
    public tcResultSet getAssignedProvisioningTasks(long userKey,
                                                    java.util.Map filter,
                                                    String[] statuses)
        throws tcAPIException, tcUserNotFoundException,
        tcAttributeNotFoundException, tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            return this.tcProvisioningOperationsIntf.getAssignedProvisioningTasksx(userKey, 
                                                                                   filter, 
                                                                                   statuses, 
                                                                                   ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "arg1:{6}  " + 
                              "arg2:{7}  " + "]",
                              new Object[] {
                              "getAssignedProvisioningTasks",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + userKey, 
                              "" + filter, 
                              "" + statuses});

            }
        }
    }

    /**
     * Forwards the user key, filter and statuses for tasks of managed users, with the same declared
     * exceptions as the other user-keyed queries.
     */
    public tcResultSet getProvisioningTasksAssignedToManagedUsers(long userKey,
                                                                  java.util.Map filter,
                                                                  String[] statuses)
        throws tcAPIException, tcUserNotFoundException,
        tcAttributeNotFoundException, tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The same three values go to getProvisioningTasksAssignedToManagedUsersx. The
            // open-task variant further down uses a different remote method.
            return this.tcProvisioningOperationsIntf.getProvisioningTasksAssignedToManagedUsersx(userKey, 
                                                                                                 filter, 
                                                                                                 statuses, 
                                                                                                 ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "arg1:{6}  " + 
                              "arg2:{7}  " + "]",
                              new Object[] {
                              "getProvisioningTasksAssignedToManagedUsers",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + userKey, 
                              "" + filter, 
                              "" + statuses});

            }
        }
    }

    /**
     * Reassigns a batch of task instances to one user in a single remote call, with the key array
     * first and the user key second.
     */
    public void reassignTasksToUser(long[] taskInstanceKeys, long userKey)
        throws tcAPIException, tcUserNotFoundException,
        tcTaskNotFoundException, tcBulkException, tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            this.tcProvisioningOperationsIntf.reassignTasksToUserx(taskInstanceKeys, 
                                                                   userKey, 
                                                                   ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                // The task keys are logged as a long-array hash, not as a list of keys; the user
                // key appears as digits in {6}.
                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "arg1:{6}  " + "]",
                              new Object[] {
                              "reassignTasksToUser",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + taskInstanceKeys, 
                              "" + userKey});

            }
        }
    }

    /**
     * Versioned form, where rowVersions, a two-dimensional byte array, sits between the task keys
     * and the user key. This method checks neither array for null or matching length; both are
     * forwarded as they are.
     */
    public void reassignTasksToUser(long[] taskInstanceKeys,
                                    byte[][] rowVersions,
                                    long userKey)
        throws tcAPIException, tcUserNotFoundException,
        tcTaskNotFoundException, tcStaleDataUpdateException,
        tcBulkException, tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            this.tcProvisioningOperationsIntf.reassignTasksToUserx(taskInstanceKeys, 
                                                                   rowVersions, 
                                                                   userKey, 
                                                                   ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                // byte[][] logs as [[B@ with a hash in {6}, between the keys in {5} and the user
                // key in {7}.
                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "arg1:{6}  " + 
                              "arg2:{7}  " + "]",
                              new Object[] {
                              "reassignTasksToUser",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + taskInstanceKeys, 
                              "" + rowVersions, 
                              "" + userKey});

            }
        }
    }

    /**
     * Group counterpart of reassignTasksToUser, taking task keys then a group key.
     * tcGroupNotFoundException takes the place of the user-not-found exception among the declared
     * ones.
     */
    public void reassignTasksToGroup(long[] taskInstanceKeys,
                                     long groupKey)
        throws tcAPIException, tcGroupNotFoundException,
        tcTaskNotFoundException, tcBulkException, tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Argument order mirrors reassignTasksToUser: keys first, target key last.
            this.tcProvisioningOperationsIntf.reassignTasksToGroupx(taskInstanceKeys, 
                                                                    groupKey, 
                                                                    ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                // {6} holds the group key as digits.
                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "arg1:{6}  " + "]",
                              new Object[] {
                              "reassignTasksToGroup",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + taskInstanceKeys, 
                              "" + groupKey});

            }
        }
    }

    /**
     * Versioned group form, mirroring the versioned user form: keys, row versions, then the group
     * key.
     */
    public void reassignTasksToGroup(long[] taskInstanceKeys,
                                     byte[][] rowVersions,
                                     long groupKey)
        throws tcAPIException, tcGroupNotFoundException,
        tcTaskNotFoundException, tcStaleDataUpdateException,
        tcBulkException, tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            this.tcProvisioningOperationsIntf.reassignTasksToGroupx(taskInstanceKeys, 
                                                                    rowVersions, 
                                                                    groupKey, 
                                                                    ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                // Three arguments take {5} to {7}: keys and row versions as array hashes, and the
                // group key as digits.
                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "arg1:{6}  " + 
                              "arg2:{7}  " + "]",
                              new Object[] {
                              "reassignTasksToGroup",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + taskInstanceKeys, 
                              "" + rowVersions, 
                              "" + groupKey});

            }
        }
    }

    /**
     * Returns the int from getNumberOfProvisioningTasksAssignedToUserx for the given user and
     * statuses.
     */
    public int getNumberOfProvisioningTasksAssignedToUser(long userKey,
                                                          String[] statuses)
        throws tcUserNotFoundException, tcAPIException, tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The int is returned exactly as produced remotely, and a zero count is an ordinary
            // result rather than an error. The count itself is not logged.
            return this.tcProvisioningOperationsIntf.getNumberOfProvisioningTasksAssignedToUserx(userKey, 
                                                                                                 statuses, 
                                                                                                 ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                // {6} shows the statuses array only as a type and hash.
                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "arg1:{6}  " + "]",
                              new Object[] {
                              "getNumberOfProvisioningTasksAssignedToUser",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + userKey, 
                              "" + statuses});

            }
        }
    }

    /**
     * Forwards a key array to setTasksCompletedManuallyx in one remote call and returns nothing.
     * The declared tcBulkException passes through uncaught.
     */
    public void setTasksCompletedManually(long[] taskInstanceKeys)
        throws tcTaskNotFoundException, tcBulkException, tcAPIException,
        tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            this.tcProvisioningOperationsIntf.setTasksCompletedManuallyx(taskInstanceKeys, 
                                                                         ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "]",
                              new Object[] {
                              "setTasksCompletedManually",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + taskInstanceKeys});

            }
        }
    }

    /**
     * Forwards one task instance key to getResponsesForInstanceTaskx and returns its result set.
     */
    public tcResultSet getResponsesForInstanceTask(long taskInstanceKey)
        throws tcAPIException, tcTaskNotFoundException, tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            return this.tcProvisioningOperationsIntf.getResponsesForInstanceTaskx(taskInstanceKey, 
                                                                                  ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "]",
                              new Object[] {
                              "getResponsesForInstanceTask",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + taskInstanceKey});

            }
        }
    }

    /**
     * Returns the Date from getProvisioingProcessOfflinedDatex unchanged, including null if the
     * remote side returns null. The log records only the key and timing, never the Date.
     */
    public java.util.Date getProvisioingProcessOfflinedDate(long processInstanceKey)
        throws tcAPIException, tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            return this.tcProvisioningOperationsIntf.getProvisioingProcessOfflinedDatex(processInstanceKey, 
                                                                                        ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "]",
                              new Object[] {
                              "getProvisioingProcessOfflinedDate",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + processInstanceKey});

            }
        }
    }

    /**
     * Adds a recursive flag to the user, filter and status arguments. The flag goes fourth, just
     * before the context string.
     */
    public tcResultSet getProvisioningTasksAssignedToSubgroups(long userKey,
                                                               java.util.Map filter,
                                                               String[] statuses,
                                                               boolean recursive)
        throws tcAPIException, tcUserNotFoundException,
        tcAttributeNotFoundException, tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            return this.tcProvisioningOperationsIntf.getProvisioningTasksAssignedToSubgroupsx(userKey, 
                                                                                              filter, 
                                                                                              statuses, 
                                                                                              recursive, 
                                                                                              ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                // Four arguments take {5} to {8}; recursive is logged as true or false.
                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "arg1:{6}  " + 
                              "arg2:{7}  " + "arg3:{8}  " + "]",
                              new Object[] {
                              "getProvisioningTasksAssignedToSubgroups",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + userKey, 
                              "" + filter, 
                              "" + statuses, 
                              "" + recursive});

            }
        }
    }

    /**
     * Forwards a process instance key to getTaskHistoryx and returns its result set.
     */
    public tcResultSet getTaskHistory(long processInstanceKey)
        throws tcAPIException, tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            return this.tcProvisioningOperationsIntf.getTaskHistoryx(processInstanceKey, 
                                                                     ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "]",
                              new Object[] {
                              "getTaskHistory",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + processInstanceKey});

            }
        }
    }

    /**
     * Same shape as getTaskHistory, but bound to getTasksAvailableForUpdatex.
     */
    public tcResultSet getTasksAvailableForUpdate(long processInstanceKey)
        throws tcAPIException, tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            return this.tcProvisioningOperationsIntf.getTasksAvailableForUpdatex(processInstanceKey, 
                                                                                 ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "]",
                              new Object[] {
                              "getTasksAvailableForUpdate",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + processInstanceKey});

            }
        }
    }

    /**
     * The only task query here without a user key: it sends just the filter map and statuses.
     */
    public tcResultSet findAllOpenProvisioningTasks(java.util.Map filter,
                                                    String[] statuses)
        throws tcAPIException, tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Either value may be null; both are forwarded without a check.
            return this.tcProvisioningOperationsIntf.findAllOpenProvisioningTasksx(filter, 
                                                                                   statuses, 
                                                                                   ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                // Two arguments in {5} and {6}.
                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "arg1:{6}  " + "]",
                              new Object[] {
                              "findAllOpenProvisioningTasks",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + filter, 
                              "" + statuses});

            }
        }
    }

    /**
     * Paged query. startRow, pageSize, orderBy and both flags go through unchanged, with no range
     * or ordering check here. For example, a negative startRow is sent as is.
     */
    public tcResultSet getAssignedOpenProvisioningTasksPaged(long userKey,
                                                             java.util.Map filter,
                                                             String[] statuses,
                                                             int startRow,
                                                             int pageSize,
                                                             String[] orderBy,
                                                             boolean ascending,
                                                             boolean countAll)
        throws tcAPIException, tcUserNotFoundException,
        tcAttributeNotFoundException, tcAPIException {
        // Context is set up before any paging value is read, and the paging values play no part in
        // the context string.
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            return this.tcProvisioningOperationsIntf.getAssignedOpenProvisioningTasksPagedx(userKey, 
                                                                                            filter, 
                                                                                            statuses, 
                                                                                            startRow, 
                                                                                            pageSize, 
                                                                                            orderBy, 
                                                                                            ascending, 
                                                                                            countAll, 
                                                                                            ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                // Eight arguments fill {5} to {12}, thirteen entries in all. orderBy, a String
                // array, is logged as a type-and-hash string, so the sort columns cannot be seen
                // in the log.
                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "arg1:{6}  " + 
                              "arg2:{7}  " + "arg3:{8}  " + "arg4:{9}  " + 
                              "arg5:{10}  " + "arg6:{11}  " + "arg7:{12}  " + 
                              "]",
                              new Object[] {
                              "getAssignedOpenProvisioningTasksPaged",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + userKey, 
                              "" + filter, 
                              "" + statuses, 
                              "" + startRow, 
                              "" + pageSize, 
                              "" + orderBy, 
                              "" + ascending, 
                              "" + countAll});

            }
        }
    }

    /**
     * Open-task counterpart of getProvisioningTasksAssignedToManagedUsers, bound to
     * getOpenProvisioningTasksAssignedToManagedUsersx with the same three arguments.
     */
    public tcResultSet getOpenProvisioningTasksAssignedToManagedUsers(long userKey,
                                                                      java.util.Map filter,
                                                                      String[] statuses)
        throws tcAPIException, tcUserNotFoundException,
        tcAttributeNotFoundException, tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            return this.tcProvisioningOperationsIntf.getOpenProvisioningTasksAssignedToManagedUsersx(userKey, 
                                                                                                     filter, 
                                                                                                     statuses, 
                                                                                                     ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "arg1:{6}  " + 
                              "arg2:{7}  " + "]",
                              new Object[] {
                              "getOpenProvisioningTasksAssignedToManagedUsers",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + userKey, 
                              "" + filter, 
                              "" + statuses});

            }
        }
    }

    /**
     * Paged form of the method above. Parameters follow the order of
     * getAssignedOpenProvisioningTasksPaged: user key, filter, statuses, startRow, pageSize,
     * orderBy, ascending, countAll.
     */
    public tcResultSet getOpenProvisioningTasksAssignedToManagedUsersPaged(long userKey,
                                                                           java.util.Map filter,
                                                                           String[] statuses,
                                                                           int startRow,
                                                                           int pageSize,
                                                                           String[] orderBy,
                                                                           boolean ascending,
                                                                           boolean countAll)
        throws tcAPIException, tcUserNotFoundException,
        tcAttributeNotFoundException, tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // All eight values and the context string go out unchanged, in the same positions as
            // the parameters.
            return this.tcProvisioningOperationsIntf.getOpenProvisioningTasksAssignedToManagedUsersPagedx(userKey, 
                                                                                                          filter, 
                                                                                                          statuses, 
                                                                                                          startRow, 
                                                                                                          pageSize, 
                                                                                                          orderBy, 
                                                                                                          ascending, 
                                                                                                          countAll, 
                                                                                                          ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                // Eight arguments take {5} to {12}. startRow and pageSize are logged as plain
                // digits, ascending and countAll as true or false.
                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "arg1:{6}  " + 
                              "arg2:{7}  " + "arg3:{8}  " + "arg4:{9}  " + 
                              "arg5:{10}  " + "arg6:{11}  " + "arg7:{12}  " + 
                              "]",
                              new Object[] {
                              "getOpenProvisioningTasksAssignedToManagedUsersPaged",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + userKey, 
                              "" + filter, 
                              "" + statuses, 
                              "" + startRow, 
                              "" + pageSize, 
                              "" + orderBy, 
                              "" + ascending, 
                              "" + countAll});

            }
        }
    }

    /**
     * Returns the int from getNumberOfOpenProvisioningTasksAssignedToUserx. Unlike
     * getNumberOfProvisioningTasksAssignedToUser, it takes no statuses.
     */
    public int getNumberOfOpenProvisioningTasksAssignedToUser(long userKey)
        throws tcUserNotFoundException, tcAPIException, tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            return this.tcProvisioningOperationsIntf.getNumberOfOpenProvisioningTasksAssignedToUserx(userKey, 
                                                                                                     ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "]",
                              new Object[] {
                              "getNumberOfOpenProvisioningTasksAssignedToUser",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + userKey});

            }
        }
    }

    /**
     * Open-task counterpart of getProvisioningTasksAssignedToSubgroups, again with recursive in
     * fourth place.
     */
    public tcResultSet getOpenProvisioningTasksAssignedToSubgroups(long userKey,
                                                                   java.util.Map filter,
                                                                   String[] statuses,
                                                                   boolean recursive)
        throws tcAPIException, tcUserNotFoundException,
        tcAttributeNotFoundException, tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            return this.tcProvisioningOperationsIntf.getOpenProvisioningTasksAssignedToSubgroupsx(userKey, 
                                                                                                  filter, 
                                                                                                  statuses, 
                                                                                                  recursive, 
                                                                                                  ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "arg1:{6}  " + 
                              "arg2:{7}  " + "arg3:{8}  " + "]",
                              new Object[] {
                              "getOpenProvisioningTasksAssignedToSubgroups",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + userKey, 
                              "" + filter, 
                              "" + statuses, 
                              "" + recursive});

            }
        }
    }

    /**
     * Takes a user login string rather than a numeric key, and returns the long from
     * getTasksArchivedx.
     */
    public long getTasksArchived(String userLogin)
        throws tcUserNotFoundException, tcAPIException, tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // An empty login string is forwarded as is; this class does no lookup of its own.
            return this.tcProvisioningOperationsIntf.getTasksArchivedx(userLogin, 
                                                                       ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                // {5} shows the login text, or null when the login is null.
                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "]",
                              new Object[] {
                              "getTasksArchived",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + userLogin});

            }
        }
    }

    /**
     * Unlike the other paged methods, recursive precedes startRow and pageSize. The remote call takes
     * the arguments in this same order, so keep the two lists aligned when editing either.
     */
    public tcResultSet getOpenProvisioningTasksAssignedToSubgroupsPaged(long userKey,
                                                                        java.util.Map filter,
                                                                        String[] statuses,
                                                                        boolean recursive,
                                                                        int startRow,
                                                                        int pageSize,
                                                                        String[] orderBy,
                                                                        boolean ascending,
                                                                        boolean countAll)
        throws tcAPIException, tcUserNotFoundException,
        tcAttributeNotFoundException, tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            return this.tcProvisioningOperationsIntf.getOpenProvisioningTasksAssignedToSubgroupsPagedx(userKey, 
                                                                                                       filter, 
                                                                                                       statuses, 
                                                                                                       recursive, 
                                                                                                       startRow, 
                                                                                                       pageSize, 
                                                                                                       orderBy, 
                                                                                                       ascending, 
                                                                                                       countAll, 
                                                                                                       ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                // Nine arguments take {5} to {13}, fourteen array entries in all. They are logged
                // in parameter order, so recursive appears before startRow and pageSize.
                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "arg1:{6}  " + 
                              "arg2:{7}  " + "arg3:{8}  " + "arg4:{9}  " + 
                              "arg5:{10}  " + "arg6:{11}  " + "arg7:{12}  " + 
                              "arg8:{13}  " + "]",
                              new Object[] {
                              "getOpenProvisioningTasksAssignedToSubgroupsPaged",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + userKey, 
                              "" + filter, 
                              "" + statuses, 
                              "" + recursive, 
                              "" + startRow, 
                              "" + pageSize, 
                              "" + orderBy, 
                              "" + ascending, 
                              "" + countAll});

            }
        }
    }

    /**
     * Returns the boolean from isTaskNoteEncryptedx. Only tcTaskNotFoundException and
     * tcAPIException are declared.
     */
    public boolean isTaskNoteEncrypted(long taskInstanceKey)
        throws tcTaskNotFoundException, tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            return this.tcProvisioningOperationsIntf.isTaskNoteEncryptedx(taskInstanceKey, 
                                                                          ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "]",
                              new Object[] {
                              "isTaskNoteEncrypted",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + taskInstanceKey});

            }
        }
    }


/**
 * Takes a java.util.List of process instance keys instead of an array, and forwards it as is.
 */
public tcResultSet getProcessInstanceData(java.util.List processInstanceKeys)
    throws tcAPIException {
    if(oracle.iam.platform.context.ContextManager.getContext() == null)
        oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
    String ctxStr = null;
    try {
        ctxStr =
                oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
        e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
        // A null list is forwarded as null; the list is passed without sorting or removing
        // duplicates.
        return this.tcProvisioningOperationsIntf.getProcessInstanceDatax(processInstanceKeys,
                                                                         ctxStr);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException) {
            RuntimeException re = (RuntimeException) ex.getCause();
            throw re;
        }
        throw ex;
    } finally {
        Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
        if (theLogger.isLoggable(Level.FINE)) {
            Exception exception = new Exception();
            StackTraceElement[] stackTrace =
                exception.getStackTrace();
            StackTraceElement uiStackElement = null;
            for (int i = 0;
                 i < stackTrace.length && uiStackElement == null; i++)
                if (stackTrace[i].getClassName().contains(".ui."))
                    uiStackElement = stackTrace[i];

            // A standard List logs its elements through toString, for example [101, 102], unlike
            // the array arguments of other methods, which log only a type and hash.
            theLogger.log(Level.FINE,
                          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                          "ARGS: [" + "arg0:{5}  " + "]",
                          new Object[] {
                          "getProcessInstanceData",
                          "tcProvisioningOperationsIntf",
                          (null != uiStackElement ?
                           uiStackElement.getClassName() :
                           "NON-UI Class"),
                          (null != uiStackElement ?
                           uiStackElement.getMethodName() :
                           "NON-UI Method"),
                          (System.currentTimeMillis() - startTime),
                          "" + processInstanceKeys});

        }
    }
}


/**
 * Updates a process definition from an attribute map keyed by processKey.
 * tcInvalidAttributeException and tcProcessNotFoundException pass through from the remote call.
 */
public void updateProcessDefinitionName(long processKey,
                                        java.util.Map attributes)
    throws tcAPIException, tcInvalidAttributeException,
    tcProcessNotFoundException, tcAPIException {
    if(oracle.iam.platform.context.ContextManager.getContext() == null)
        oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
    String ctxStr = null;
    try {
        ctxStr =
                oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
        e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
        // processKey and the attribute map go out in parameter order; a null map is forwarded as
        // null.
        this.tcProvisioningOperationsIntf.updateProcessDefinitionNamex(processKey,
                                                                       attributes,
                                                                       ctxStr);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException) {
            RuntimeException re = (RuntimeException) ex.getCause();
            throw re;
        }
        throw ex;
    } finally {
        Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
        if (theLogger.isLoggable(Level.FINE)) {
            Exception exception = new Exception();
            StackTraceElement[] stackTrace =
                exception.getStackTrace();
            StackTraceElement uiStackElement = null;
            for (int i = 0;
                 i < stackTrace.length && uiStackElement == null; i++)
                if (stackTrace[i].getClassName().contains(".ui."))
                    uiStackElement = stackTrace[i];

            // {6} shows the attribute map through its toString.
            theLogger.log(Level.FINE,
                          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                          "ARGS: [" + "arg0:{5}  " + "arg1:{6}  " + "]",
                          new Object[] {
                          "updateProcessDefinitionName",
                          "tcProvisioningOperationsIntf",
                          (null != uiStackElement ?
                           uiStackElement.getClassName() :
                           "NON-UI Class"),
                          (null != uiStackElement ?
                           uiStackElement.getMethodName() :
                           "NON-UI Method"),
                          (System.currentTimeMillis() - startTime),
                          "" + processKey,
                          "" + attributes});

        }
    }
}


/**
 * Forwards an object instance key and a user key, in that order, to revokeDisconnectedAccountx.
 * tcRevocationNotAllowedException and tcObjectNotFoundException pass through unchanged.
 */
public void revokeDisconnectedAccount(long objectInstanceKey,
                                      long userKey)
    throws tcAPIException, tcObjectNotFoundException,
    tcRevocationNotAllowedException, tcUserNotFoundException {
    if(oracle.iam.platform.context.ContextManager.getContext() == null)
        oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
    String ctxStr = null;
    try {
        ctxStr =
                oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
        e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
        this.tcProvisioningOperationsIntf.revokeDisconnectedAccountx(objectInstanceKey,
                                                                     userKey,
                                                                     ctxStr);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException) {
            RuntimeException re = (RuntimeException) ex.getCause();
            throw re;
        }
        throw ex;
    } finally {
        Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
        if (theLogger.isLoggable(Level.FINE)) {
            Exception exception = new Exception();
            StackTraceElement[] stackTrace =
                exception.getStackTrace();
            StackTraceElement uiStackElement = null;
            for (int i = 0;
                 i < stackTrace.length && uiStackElement == null; i++)
                if (stackTrace[i].getClassName().contains(".ui."))
                    uiStackElement = stackTrace[i];

            theLogger.log(Level.FINE,
                          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                          "ARGS: [" + "arg0:{5}  " + "arg1:{6}  " + "]",
                          new Object[] {
                          "revokeDisconnectedAccount",
                          "tcProvisioningOperationsIntf",
                          (null != uiStackElement ?
                           uiStackElement.getClassName() :
                           "NON-UI Class"),
                          (null != uiStackElement ?
                           uiStackElement.getMethodName() :
                           "NON-UI Method"),
                          (System.currentTimeMillis() - startTime),
                          "" + objectInstanceKey,
                          "" + userKey});

        }
    }
}

    /**
     * Takes no arguments but still sets up and wraps the context, because getNamex takes the
     * context string as its only argument.
     */
    public String getName()
        throws tcAPIException {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The String is returned straight from getNamex.
            return this.tcProvisioningOperationsIntf.getNamex(ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                // With no arguments the ARGS list is empty, and the array holds only the five
                // fixed entries, {0} to {4}.
                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "]",
                              new Object[] {
                              "getName",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime)});

            }
        }
    }

    /**
     * Forwards to closex with the context string. The local target field is not cleared, so later
     * calls on this object still go to the same target.
     */
    public void close() {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The full context setup runs first, so closing can install a client context on a
            // thread that had none.
            this.tcProvisioningOperationsIntf.closex(ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "]",
                              new Object[] {
                              "close",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime)});

            }
        }
    }

    /**
     * Forwards the country string to setCountryx and stores nothing in this object; setLanguage
     * and setVariant below work the same way.
     */
    public void setCountry(String country) {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            this.tcProvisioningOperationsIntf.setCountryx(country, ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "]",
                              new Object[] {
                              "setCountry",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + country});

            }
        }
    }

    /**
     * Forwards the language string to setLanguagex and stores nothing locally. None of these three
     * setters declares a checked exception.
     */
    public void setLanguage(String language) {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            this.tcProvisioningOperationsIntf.setLanguagex(language, 
                                                           ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "]",
                              new Object[] {
                              "setLanguage",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + language});

            }
        }
    }

    /**
     * Forwards the variant string to setVariantx; a null is passed as is and logged as null.
     */
    public void setVariant(String variant) {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        String ctxStr = null;
        try {
            ctxStr = 
                    oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            this.tcProvisioningOperationsIntf.setVariantx(variant, 
                                                          ctxStr);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                RuntimeException re = (RuntimeException) ex.getCause();
                throw re;
            }
            throw ex;
        } finally {
            Logger theLogger = Logger.getLogger("oracle.iam.clientperf");
            if (theLogger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTrace = 
                    exception.getStackTrace();
                StackTraceElement uiStackElement = null;
                for (int i = 0;
                     i < stackTrace.length && uiStackElement == null; i++)
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiStackElement = stackTrace[i];

                theLogger.log(Level.FINE, 
                              "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " + 
                              "ARGS: [" + "arg0:{5}  " + "]",
                              new Object[] {
                              "setVariant",
                              "tcProvisioningOperationsIntf",
                              (null != uiStackElement ?
                               uiStackElement.getClassName() :
                               "NON-UI Class"),
                              (null != uiStackElement ?
                               uiStackElement.getMethodName() :
                               "NON-UI Method"),
                              (System.currentTimeMillis() - startTime), 
                              "" + variant});

            }
        }
    }

    /**
     * Replaces the target used by all later calls on this object; this is how an instance from the
     * no-argument constructor gets a target. Passing null clears it again, and calls then fail as
     * described for the field.
     */
    public void settcProvisioningOperationsIntf(tcProvisioningOperationsIntfExtended tcProvisioningOperationsIntf) {
        this.tcProvisioningOperationsIntf = tcProvisioningOperationsIntf;
    }

    /**
     * Deserialization hook. The target is transient, so it is not in the stream. After the default
     * fields are read, it is fetched from the Spring bean tcProvisioningOperationsIntfEJB instead
     * of by JNDI, so the restored instance uses whatever that bean returns, not the object it held
     * before.
     */
    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException {
        // Reads the non-transient fields; the target is still null at this point.
        in.defaultReadObject();
        this.tcProvisioningOperationsIntf = SpringBeanFactory.getBean("tcProvisioningOperationsIntfEJB", tcProvisioningOperationsIntfExtended.class);
    }
}
