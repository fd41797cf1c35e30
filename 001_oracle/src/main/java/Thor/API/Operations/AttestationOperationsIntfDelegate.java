/*
 * Client-side proxy for the attestation operations: each public method forwards to a remote
 * session bean kept in one transient field. Every operation runs the same steps. It makes sure a
 * platform context exists and wraps it into a string. It then calls the bean's matching x-suffixed
 * method with that string added as the last argument, and unwraps runtime causes from
 * EJBException. In a finally block it logs elapsed time, the calling UI frame and the arguments to
 * the "oracle.iam.clientperf" logger at FINE. The bean reference comes from the JNDI constructor,
 * from the public setter, or from a Spring lookup after deserialization, and one of these must
 * happen before any operation is called.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.AttestationProcessNotFoundException;
import Thor.API.Exceptions.AttestationRecordNotDelegatedException;
import Thor.API.Exceptions.MissingResponsesException;
import Thor.API.Exceptions.TaskAlreadyAttestedException;
import Thor.API.Exceptions.UnknownAttestationRecordResponse;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcInvalidPermissionsException;
import Thor.API.tcResultSet;

import com.selmedor.xl.dataaccess.tcDataSetException;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;
import com.selmedor.xl.vo.AttestationItemResponse;
import com.selmedor.xl.vo.UDFormData;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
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
 * Implements the public interface by delegation only. It keeps no state of its own beyond the bean
 * reference. That field is transient, so default serialization writes nothing and readObject
 * rebuilds the reference on the receiving side.
 */
public class AttestationOperationsIntfDelegate implements AttestationOperationsIntf, Serializable {
    /**
     * Every operation below uses this reference without a null check, so it must first be set by
     * the JNDI constructor, setAttestationOperationsIntf or readObject. It is transient, so
     * serialization skips it and readObject has to restore it.
     */
    private transient AttestationOperationsIntfExtended attestationOperationsIntf;

    /**
     * Leaves the bean reference null. Code that uses this constructor must inject the bean through
     * setAttestationOperationsIntf. Otherwise the first operation throws NullPointerException at
     * the forwarding call, after the context has already been prepared. That exception is not an
     * EJBException, so it passes through the catch unchanged, while the finally block still runs.
     */
    public AttestationOperationsIntfDelegate() throws NoSuchServiceException {
    }

    /**
     * Resolves the remote bean through the given JNDI template and picks the lookup name and cast
     * style by server platform. Any NamingException from either branch is rethrown as
     * NoSuchServiceException. So a constructor that returns normally has assigned the field from
     * exactly one of the two branches.
     */
    public AttestationOperationsIntfDelegate(JndiTemplate template) throws NoSuchServiceException {
        try {
            // When OIMPlatformFactory.isWebSphere() is true, the object bound in JNDI is looked up
            // by the remote interface name alone. It is passed through PortableRemoteObject.narrow
            // before the cast, which is the standard RMI-IIOP way to turn a looked-up stub into
            // the requested interface type.
            if (OIMPlatformFactory.isWebSphere()) {
                attestationOperationsIntf = (AttestationOperationsIntfExtended) PortableRemoteObject
                        .narrow(template.lookup("Thor.API.Operations.AttestationOperationsIntfRemote"),
                                AttestationOperationsIntfExtended.class);
            } else {
                // Other servers use the "bean#interface" form of the name and Spring's typed
                // lookup, which does the type check itself. If the bound object is not of the
                // requested type, Spring throws a NamingException subclass, so that case also
                // reaches the catch below.
                attestationOperationsIntf = template.lookup(
                        "ejb.stateless.AttestationOperationsIntf#Thor.API.Operations.AttestationOperationsIntfRemote",
                        AttestationOperationsIntfExtended.class);
            }
        } catch (NamingException e) {
            // The naming failure is kept as the cause, so callers handle one service-unavailable
            // exception type for both platforms and can still inspect the underlying JNDI error.
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * Filtered query for pending attestation tasks. TaskId and the hash map are passed unchanged
     * to getPendingAttestationTasksx, and its result set is returned as is. No local filtering,
     * copying or validation of the map happens here.
     */
    @Override
    public tcResultSet getPendingAttestationTasks(long TaskId, Map hash)
            throws tcAPIException, tcAPIException {
        // The bean call carries a wrapped context, so one must exist first. When ContextManager
        // reports none, ClientContextSetter installs a client context. A context that already
        // exists is left untouched.
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        // oimCtx stays null if wrapContext throws. The failure is only printed to standard error,
        // and the remote call below still runs with a null context string.
        String oimCtx = null;
        try {
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // The timer starts after context setup, so the logged TIME covers the remote call and
        // result handling only. For example, a start of 1000 ms and a finally block reached at
        // 1042 ms logs 42.
        long startTime = System.currentTimeMillis();
        try {
            // The x-suffixed method takes the same arguments as this one plus the wrapped context
            // string in last position.
            return (attestationOperationsIntf.getPendingAttestationTasksx(TaskId, hash, oimCtx));
        } catch (EJBException ejbe) {
            // Runtime failures wrapped in EJBException by the container are unwrapped, so the
            // caller sees the original exception: an IllegalStateException thrown inside the bean
            // arrives as itself. An EJBException whose cause is checked or null is rethrown
            // unchanged. Declared checked exceptions are not caught and pass straight through.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        } finally {
            // The finally block runs after a normal return as well as after any exception, so
            // failed calls are timed and logged too. A failure inside the logging would replace
            // the call's own result or exception.
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            // The level check guards all costly work. With FINE disabled, no stack trace is
            // captured and no argument strings are built, so the delegate adds almost nothing per
            // call.
            if (perfLogger.isLoggable(Level.FINE)) {
                // The new Exception is never thrown and is used only to capture the current stack.
                // Element 0 is this delegate method, and outer callers follow from innermost to
                // outermost.
                StackTraceElement[] frames = new Exception().getStackTrace();
                StackTraceElement callingFrame = null;
                // The loop stops at the first, innermost frame whose class name contains ".ui.".
                // For a stack made of this method, then com.example.ui.TaskPage.load, then
                // com.example.ui.Shell.run, it records TaskPage.load. A package named
                // com.example.uikit does not match.
                for (int i = 0; i < frames.length && (callingFrame == null); ++i) {
                    if (frames[i].getClassName().contains(".ui.")) // find UI Class/Method
                                                                   // on call stack
                        callingFrame = frames[i];
                }
                // Placeholders 0 and 1 hold the API and field names, and 2 and 3 the UI frame or
                // the NON-UI fallbacks. Placeholder 4 holds elapsed milliseconds and 5 onward the
                // arguments as strings. A null argument prints as "null", and the Map prints
                // through its own toString.
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "getPendingAttestationTasks", "attestationOperationsIntf",
                                (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class",
                                (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), "" + TaskId, "" + hash });
            }
        }
    }

    /**
     * Unfiltered overload of the pending-task query. It forwards only TaskId and the wrapped
     * context to the two-argument getPendingAttestationTasksx and logs a single argument slot.
     */
    @Override
    public tcResultSet getPendingAttestationTasks(long TaskId)
            throws tcAPIException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String oimCtx = null;
        try {
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // startTime is a local variable, so calls on the same delegate made at the same time never
        // share or overwrite timing state.
        long startTime = System.currentTimeMillis();
        try {
            // The return expression is evaluated before the finally block runs, so the logged time
            // includes the whole remote call even though logging happens after the value is ready.
            return (attestationOperationsIntf.getPendingAttestationTasksx(TaskId, oimCtx));
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        } finally {
            // Log entries from every operation go to this one named logger. Raising that logger to
            // FINE turns them on for the whole delegate, with no per-method switch.
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] frames = new Exception().getStackTrace();
                StackTraceElement callingFrame = null;
                // The loop stops at the first match or after the last frame. When no frame
                // matches, callingFrame stays null and the message uses the fixed NON-UI labels.
                for (int i = 0; i < frames.length && (callingFrame == null); ++i) {
                    if (frames[i].getClassName().contains(".ui.")) // find UI Class/Method
                                                                   // on call stack
                        callingFrame = frames[i];
                }
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "getPendingAttestationTasks", "attestationOperationsIntf",
                                (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class",
                                (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), "" + TaskId });
            }
        }
    }

    /**
     * Paged query for the details of one attestation request. The start position _fromRecord and
     * the count objCount are forwarded unchanged with TaskId and the filter map. This delegate
     * checks neither value for negative or zero input.
     */
    @Override
    public tcResultSet getAttestationRequestDetails(long TaskId, Map hash, int _fromRecord,
            int objCount) throws tcAPIException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String oimCtx = null;
        try {
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // As in every operation, timing starts only once oimCtx is final, whether it ended up
        // holding a value or null.
        long startTime = System.currentTimeMillis();
        try {
            // The arguments keep the interface's order and the context string goes last, matching
            // the x-method's signature on the extended interface.
            return (attestationOperationsIntf.getAttestationRequestDetailsx(TaskId, hash,
                    _fromRecord, objCount, oimCtx));
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] frames = new Exception().getStackTrace();
                StackTraceElement callingFrame = null;
                for (int i = 0; i < frames.length && (callingFrame == null); ++i) {
                    if (frames[i].getClassName().contains(".ui.")) // find UI Class/Method
                                                                   // on call stack
                        callingFrame = frames[i];
                }
                // With TaskId 7, fromRecord 0 and objCount 25, the ARGS part reads "arg0:7
                // arg1:<map text> arg2:0 arg3:25". Each int is turned into text by string
                // concatenation.
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                        new Object[] { "getAttestationRequestDetails", "attestationOperationsIntf",
                                (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class",
                                (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), "" + TaskId, "" + hash,
                                "" + _fromRecord, "" + objCount });
            }
        }
    }

    /**
     * Wider overload of the paged detail query. It also forwards requiredFields and activeOnly, in
     * that order after the paging values, to the six-argument getAttestationRequestDetailsx.
     */
    @Override
    public tcResultSet getAttestationRequestDetails(long TaskId, Map hash, int _fromRecord,
            int objCount, String[] requiredFields, boolean activeOnly)
            throws tcAPIException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String oimCtx = null;
        try {
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // requiredFields is passed as the same array reference the caller gave. Any change the
            // caller makes to the array after this call is not seen by this delegate.
            return (attestationOperationsIntf.getAttestationRequestDetailsx(TaskId, hash,
                    _fromRecord, objCount, requiredFields, activeOnly, oimCtx));
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] frames = new Exception().getStackTrace();
                StackTraceElement callingFrame = null;
                for (int i = 0; i < frames.length && (callingFrame == null); ++i) {
                    if (frames[i].getClassName().contains(".ui.")) // find UI Class/Method
                                                                   // on call stack
                        callingFrame = frames[i];
                }
                // Converting requiredFields with "" + array uses Java's array toString, which
                // prints the array's type and hash code rather than the field names. activeOnly
                // prints as true or false.
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  ]",
                        new Object[] { "getAttestationRequestDetails", "attestationOperationsIntf",
                                (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class",
                                (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), "" + TaskId, "" + hash,
                                "" + _fromRecord, "" + objCount, "" + requiredFields, "" + activeOnly });
            }
        }
    }

    /**
     * Void operation that starts a process identified by attestationUUID. Because nothing is
     * returned, success is signalled only by the absence of an exception. Permission and
     * process-not-found failures arrive as the declared checked exceptions straight from the bean
     * call.
     */
    @Override
    public void initiateAttestationProcess(String attestationUUID) throws tcAPIException,
            tcInvalidPermissionsException, AttestationProcessNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String oimCtx = null;
        try {
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // On success, control falls through to the finally block and the method returns
            // normally after logging.
            attestationOperationsIntf.initiateAttestationProcessx(attestationUUID, oimCtx);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] frames = new Exception().getStackTrace();
                StackTraceElement callingFrame = null;
                for (int i = 0; i < frames.length && (callingFrame == null); ++i) {
                    if (frames[i].getClassName().contains(".ui.")) // find UI Class/Method
                                                                   // on call stack
                        callingFrame = frames[i];
                }
                // The UUID string is concatenated into the log as is, so a null UUID logs as
                // "null" while the remote call still receives the null.
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "initiateAttestationProcess", "attestationOperationsIntf",
                                (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class",
                                (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime),
                                "" + attestationUUID });
            }
        }
    }

    /**
     * Forwards the response array, the SaveLabel string and the comment, in the order received,
     * together with the task id. Already-attested tasks and unknown responses are reported by the
     * bean through the declared checked exceptions, which this method does not catch.
     */
    @Override
    public void submitReponses(long attestationTaskId,
            AttestationItemResponse[] attestationResponses, String SaveLabel, String comment)
            throws TaskAlreadyAttestedException, tcAPIException, tcInvalidPermissionsException,
            UnknownAttestationRecordResponse, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String oimCtx = null;
        try {
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Nothing is checked locally before forwarding: an empty or null response array goes
            // to the bean exactly as given.
            attestationOperationsIntf.submitReponsesx(attestationTaskId, attestationResponses,
                    SaveLabel, comment, oimCtx);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] frames = new Exception().getStackTrace();
                StackTraceElement callingFrame = null;
                for (int i = 0; i < frames.length && (callingFrame == null); ++i) {
                    if (frames[i].getClassName().contains(".ui.")) // find UI Class/Method
                                                                   // on call stack
                        callingFrame = frames[i];
                }
                // attestationResponses is logged with array toString, so the entry shows neither
                // the number of responses nor their content. Only the task id, label and comment
                // are readable.
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                        new Object[] { "submitReponses", "attestationOperationsIntf",
                                (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class",
                                (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime),
                                "" + attestationTaskId, "" + attestationResponses, "" + SaveLabel,
                                "" + comment });
            }
        }
    }

    /**
     * Single-key attest operation. The task id is forwarded with the context, and a
     * missing-responses or permission failure comes back as the declared checked exception from
     * attestTaskx.
     */
    @Override
    public void attestTask(long attestationTaskId)
            throws MissingResponsesException, tcAPIException, tcInvalidPermissionsException,
            tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String oimCtx = null;
        try {
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The call is void, so the finally block's timing runs right after the bean returns or
            // throws.
            attestationOperationsIntf.attestTaskx(attestationTaskId, oimCtx);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] frames = new Exception().getStackTrace();
                StackTraceElement callingFrame = null;
                for (int i = 0; i < frames.length && (callingFrame == null); ++i) {
                    if (frames[i].getClassName().contains(".ui.")) // find UI Class/Method
                                                                   // on call stack
                        callingFrame = frames[i];
                }
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "attestTask", "attestationOperationsIntf",
                                (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class",
                                (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime),
                                "" + attestationTaskId });
            }
        }
    }

    /**
     * Attests a chosen set of tasks: the task ids come as a string array and are forwarded with
     * fkCerttkToCert in that order. The array is not checked for null, emptiness or duplicates
     * here.
     */
    @Override
    public void attestSpecificTask(String[] attestationTaskIds, long fkCerttkToCert)
            throws MissingResponsesException, tcAPIException, tcInvalidPermissionsException,
            tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String oimCtx = null;
        try {
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            attestationOperationsIntf.attestSpecificTaskx(attestationTaskIds, fkCerttkToCert,
                    oimCtx);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] frames = new Exception().getStackTrace();
                StackTraceElement callingFrame = null;
                // Because the scan stops at the first match, a deep UI stack still records only
                // the nearest UI class and method, not the outer ones.
                for (int i = 0; i < frames.length && (callingFrame == null); ++i) {
                    if (frames[i].getClassName().contains(".ui.")) // find UI Class/Method
                                                                   // on call stack
                        callingFrame = frames[i];
                }
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "attestSpecificTask", "attestationOperationsIntf",
                                (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class",
                                (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime),
                                "" + attestationTaskIds, "" + fkCerttkToCert });
            }
        }
    }

    /**
     * Fetches the details of one entitlement record as UDFormData. processKey is forwarded as the
     * only business argument, and the bean's object is returned without inspection, including a
     * null.
     */
    @Override
    public UDFormData getEntitlementRecordDetails(long processKey) throws tcAPIException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String oimCtx = null;
        try {
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Checked tcAPIException from the bean is declared twice in this signature's throws
            // list. Java accepts the repeated type, and it passes through the same way as once.
            return (attestationOperationsIntf.getEntitlementRecordDetailsx(processKey, oimCtx));
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] frames = new Exception().getStackTrace();
                StackTraceElement callingFrame = null;
                for (int i = 0; i < frames.length && (callingFrame == null); ++i) {
                    if (frames[i].getClassName().contains(".ui.")) // find UI Class/Method
                                                                   // on call stack
                        callingFrame = frames[i];
                }
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "getEntitlementRecordDetails", "attestationOperationsIntf",
                                (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class",
                                (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), "" + processKey });
            }
        }
    }

    /**
     * Returns a count as a primitive int taken directly from the bean, so there is no null result
     * to handle and the value reaches the caller unchanged.
     */
    @Override
    public int getAttestationRequestTasksCount(long requestKey) throws tcAPIException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String oimCtx = null;
        try {
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // requestKey is the only business argument. A key with no tasks gives whatever count
            // the bean reports, and this method does not turn it into an exception.
            return (attestationOperationsIntf
                    .getAttestationRequestTasksCountx(requestKey, oimCtx));
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] frames = new Exception().getStackTrace();
                StackTraceElement callingFrame = null;
                for (int i = 0; i < frames.length && (callingFrame == null); ++i) {
                    if (frames[i].getClassName().contains(".ui.")) // find UI Class/Method
                                                                   // on call stack
                        callingFrame = frames[i];
                }
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "getAttestationRequestTasksCount", "attestationOperationsIntf",
                                (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class",
                                (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), "" + requestKey });
            }
        }
    }

    /**
     * Paged dashboard query keyed by tcDataSetUserKey with a searchCriteria map. The four values
     * are forwarded in declaration order, followed by the context string.
     */
    @Override
    public tcResultSet getRequestDetailsForDashBoard(long tcDataSetUserKey, Map searchCriteria,
            int _fromRecord, int objCount) throws tcAPIException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String oimCtx = null;
        try {
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Like the detail query, the paging values go through without bounds checks.
            return (attestationOperationsIntf.getRequestDetailsForDashBoardx(tcDataSetUserKey,
                    searchCriteria, _fromRecord, objCount, oimCtx));
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] frames = new Exception().getStackTrace();
                StackTraceElement callingFrame = null;
                for (int i = 0; i < frames.length && (callingFrame == null); ++i) {
                    if (frames[i].getClassName().contains(".ui.")) // find UI Class/Method
                                                                   // on call stack
                        callingFrame = frames[i];
                }
                // The ARGS section lists the user key, the criteria map's toString, the start
                // record and the count, in that order. This is the order needed to read slow
                // dashboard calls back from the log.
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                        new Object[] { "getRequestDetailsForDashBoard", "attestationOperationsIntf",
                                (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class",
                                (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime),
                                "" + tcDataSetUserKey, "" + searchCriteria, "" + _fromRecord, "" + objCount });
            }
        }
    }

    /**
     * Returns the execution history result set for one process key. A process-not-found condition
     * arrives as the declared checked exception and is not caught here.
     */
    @Override
    public tcResultSet getAttestationProcessExecutionHistory(long attestationProcessKey)
            throws tcAPIException, AttestationProcessNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String oimCtx = null;
        try {
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Only EJBException is caught, so the checked not-found exception from the bean
            // reaches the caller with its original type and message.
            return (attestationOperationsIntf
                    .getAttestationProcessExecutionHistoryx(attestationProcessKey, oimCtx));
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] frames = new Exception().getStackTrace();
                StackTraceElement callingFrame = null;
                for (int i = 0; i < frames.length && (callingFrame == null); ++i) {
                    if (frames[i].getClassName().contains(".ui.")) // find UI Class/Method
                                                                   // on call stack
                        callingFrame = frames[i];
                }
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "getAttestationProcessExecutionHistory",
                                "attestationOperationsIntf",
                                (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class",
                                (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime),
                                "" + attestationProcessKey });
            }
        }
    }

    /**
     * Returns the delegation path of one attestation record.
     * AttestationRecordNotDelegatedException is declared separately, so callers can tell an
     * undelegated record apart from a general API failure.
     */
    @Override
    public tcResultSet getAttestationRecordDelegatedPath(long recordKey)
            throws tcAPIException, AttestationRecordNotDelegatedException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String oimCtx = null;
        try {
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            return (attestationOperationsIntf.getAttestationRecordDelegatedPathx(recordKey, oimCtx));
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] frames = new Exception().getStackTrace();
                StackTraceElement callingFrame = null;
                for (int i = 0; i < frames.length && (callingFrame == null); ++i) {
                    if (frames[i].getClassName().contains(".ui.")) // find UI Class/Method
                                                                   // on call stack
                        callingFrame = frames[i];
                }
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "getAttestationRecordDelegatedPath", "attestationOperationsIntf",
                                (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class",
                                (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), "" + recordKey });
            }
        }
    }

    /**
     * Lists the processes for the current caller. It takes no arguments, so the x-method receives
     * only the wrapped context, and the log entry has an empty ARGS section.
     */
    @Override
    public tcResultSet getOwnerAttestationProcesses() throws tcAPIException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String oimCtx = null;
        try {
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // With no business arguments, any scoping of the result can only come from the context
            // string, which is null if wrapping failed above.
            return (attestationOperationsIntf.getOwnerAttestationProcessesx(oimCtx));
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] frames = new Exception().getStackTrace();
                StackTraceElement callingFrame = null;
                for (int i = 0; i < frames.length && (callingFrame == null); ++i) {
                    if (frames[i].getClassName().contains(".ui.")) // find UI Class/Method
                                                                   // on call stack
                        callingFrame = frames[i];
                }
                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] { "getOwnerAttestationProcesses", "attestationOperationsIntf",
                                (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class",
                                (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime) });
            }
        }
    }

    /**
     * Unlike the other queries, this one returns a tcDataSet rather than a tcResultSet, taken
     * straight from getAttestationTaskDetailKeysx for the given taskKey.
     */
    @Override
    public tcDataSet getAttestationTaskDetailKeys(long taskKey) throws tcAPIException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String oimCtx = null;
        try {
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The returned tcDataSet object is handed back to the caller with no local copy or
            // conversion.
            return (attestationOperationsIntf.getAttestationTaskDetailKeysx(taskKey, oimCtx));
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] frames = new Exception().getStackTrace();
                StackTraceElement callingFrame = null;
                for (int i = 0; i < frames.length && (callingFrame == null); ++i) {
                    if (frames[i].getClassName().contains(".ui.")) // find UI Class/Method
                                                                   // on call stack
                        callingFrame = frames[i];
                }
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "getAttestationTaskDetailKeys", "attestationOperationsIntf",
                                (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class",
                                (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), "" + taskKey });
            }
        }
    }

    /**
     * Writes one responses string and an updatedBy value against an array of task detail keys. The
     * data-access and data-set exceptions are declared and pass straight through from the bean,
     * next to tcAPIException.
     */
    @Override
    public void updateResponses(String[] taskdetailkeys, String responses, String updatedBy)
            throws tcDataAccessException, tcAPIException, tcDataSetException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String oimCtx = null;
        try {
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The three values go to updateResponsesx in the same order, so callers must pass keys
            // first, then the response text, then the updater.
            attestationOperationsIntf.updateResponsesx(taskdetailkeys, responses, updatedBy, oimCtx);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] frames = new Exception().getStackTrace();
                StackTraceElement callingFrame = null;
                for (int i = 0; i < frames.length && (callingFrame == null); ++i) {
                    if (frames[i].getClassName().contains(".ui.")) // find UI Class/Method
                                                                   // on call stack
                        callingFrame = frames[i];
                }
                // taskdetailkeys is an array and logs as type plus hash code, while responses and
                // updatedBy appear as their text.
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                        new Object[] { "updateResponses", "attestationOperationsIntf",
                                (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class",
                                (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), "" + taskdetailkeys,
                                "" + responses, "" + updatedBy });
            }
        }
    }

    /**
     * Forwards a raw List of task detail keys to sendWarningEmailsx. The element type is not
     * checked here, so whatever the list holds reaches the bean.
     */
    @Override
    public void sendWarningEmails(List taskdetailkeys) throws tcAPIException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String oimCtx = null;
        try {
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            attestationOperationsIntf.sendWarningEmailsx(taskdetailkeys, oimCtx);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] frames = new Exception().getStackTrace();
                StackTraceElement callingFrame = null;
                for (int i = 0; i < frames.length && (callingFrame == null); ++i) {
                    if (frames[i].getClassName().contains(".ui.")) // find UI Class/Method
                                                                   // on call stack
                        callingFrame = frames[i];
                }
                // Unlike the array arguments elsewhere, a List's toString prints its elements, so
                // the logged arg0 shows the actual keys, for example "[11, 12]".
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "sendWarningEmails", "attestationOperationsIntf",
                                (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class",
                                (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime),
                                "" + taskdetailkeys });
            }
        }
    }

    /**
     * Returns the name string reported by the bean. Only tcAPIException is declared, so any other
     * checked failure from getNamex cannot reach the caller through this signature.
     */
    @Override
    public String getName() throws tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String oimCtx = null;
        try {
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            return (attestationOperationsIntf.getNamex(oimCtx));
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] frames = new Exception().getStackTrace();
                StackTraceElement callingFrame = null;
                for (int i = 0; i < frames.length && (callingFrame == null); ++i) {
                    if (frames[i].getClassName().contains(".ui.")) // find UI Class/Method
                                                                   // on call stack
                        callingFrame = frames[i];
                }
                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] { "getName", "attestationOperationsIntf",
                                (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class",
                                (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime) });
            }
        }
    }

    /**
     * Forwards close to the bean. It declares no checked exceptions, so only runtime failures,
     * including unwrapped EJBException causes, can escape. The delegate keeps its reference
     * afterwards, and nothing here stops later calls.
     */
    @Override
    public void close() {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String oimCtx = null;
        try {
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Even the closing call carries a wrapped context, so the missing-context setup above
            // runs for it as well.
            attestationOperationsIntf.closex(oimCtx);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] frames = new Exception().getStackTrace();
                StackTraceElement callingFrame = null;
                for (int i = 0; i < frames.length && (callingFrame == null); ++i) {
                    if (frames[i].getClassName().contains(".ui.")) // find UI Class/Method
                                                                   // on call stack
                        callingFrame = frames[i];
                }
                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] { "close", "attestationOperationsIntf",
                                (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class",
                                (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime) });
            }
        }
    }

    /**
     * Forwards the country value to setCountryx. This delegate keeps no copy, so the value exists
     * only on the bean side and cannot be read back from here.
     */
    @Override
    public void setCountry(String country) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String oimCtx = null;
        try {
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Its interface signature declares no checked exceptions, so, as in close, only
            // runtime failures from the bean call reach the caller.
            attestationOperationsIntf.setCountryx(country, oimCtx);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] frames = new Exception().getStackTrace();
                StackTraceElement callingFrame = null;
                for (int i = 0; i < frames.length && (callingFrame == null); ++i) {
                    if (frames[i].getClassName().contains(".ui.")) // find UI Class/Method
                                                                   // on call stack
                        callingFrame = frames[i];
                }
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "setCountry", "attestationOperationsIntf",
                                (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class",
                                (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), "" + country });
            }
        }
    }

    /**
     * Forwards the language value to setLanguagex under the same flow as setCountry, with no local
     * copy kept.
     */
    @Override
    public void setLanguage(String language) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String oimCtx = null;
        try {
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            attestationOperationsIntf.setLanguagex(language, oimCtx);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] frames = new Exception().getStackTrace();
                StackTraceElement callingFrame = null;
                for (int i = 0; i < frames.length && (callingFrame == null); ++i) {
                    if (frames[i].getClassName().contains(".ui.")) // find UI Class/Method
                                                                   // on call stack
                        callingFrame = frames[i];
                }
                // A null language is sent to the bean unchanged and logged as "null".
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "setLanguage", "attestationOperationsIntf",
                                (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class",
                                (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), "" + language });
            }
        }
    }

    /**
     * Forwards the variant value to setVariantx, completing the three locale setters. All three
     * share the same context and logging steps.
     */
    @Override
    public void setVariant(String variant) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String oimCtx = null;
        try {
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Calling the three setters in any order makes three separate remote calls, each timed
            // and logged on its own.
            attestationOperationsIntf.setVariantx(variant, oimCtx);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] frames = new Exception().getStackTrace();
                StackTraceElement callingFrame = null;
                for (int i = 0; i < frames.length && (callingFrame == null); ++i) {
                    if (frames[i].getClassName().contains(".ui.")) // find UI Class/Method
                                                                   // on call stack
                        callingFrame = frames[i];
                }
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "setVariant", "attestationOperationsIntf",
                                (callingFrame != null) ? callingFrame.getClassName() : "NON-UI Class",
                                (callingFrame != null) ? callingFrame.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), "" + variant });
            }
        }
    }

    /**
     * Injects the bean reference, mainly for use with the no-argument constructor. It replaces any
     * reference obtained by JNDI lookup, and passing null returns the delegate to the state where
     * every operation fails at the forwarding call.
     */
    public void setAttestationOperationsIntf(
            AttestationOperationsIntfExtended attestationOperationsIntf) {
        this.attestationOperationsIntf = attestationOperationsIntf;
    }

    /**
     * Custom deserialization hook. Java calls it in place of default field reading, which is why
     * the transient bean reference can be refilled here. The source of the reference can differ
     * from the one the original instance used.
     */
    private void readObject(ObjectInputStream inputStream)
            throws IOException, ClassNotFoundException {

        // Reads this class's non-transient fields first, as the serialization contract requires
        // before any custom logic. The class has none besides the transient one, so nothing else
        // is restored.
        inputStream.defaultReadObject();
        // The reference is fetched from the Spring bean factory under the bean name
        // "AttestationOperationsIntfEJB", whatever constructor or setter set up the original
        // instance. An exception from getBean is not caught and ends the deserialization.
        this.attestationOperationsIntf = SpringBeanFactory
                .getBean("AttestationOperationsIntfEJB", AttestationOperationsIntfExtended.class);

    }

}
